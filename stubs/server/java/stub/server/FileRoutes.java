// Part of the server stand-in (stubs/server): file uploads, and the stored files served back as
// pictures and downloads.
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Files: an upload (multipart, as SessionManager.uploadFiles sends each file) is stored and
 * answered with its key, and stored files are served back as FileAttachment builds their
 * addresses: "images?id=key" for pictures and "download-mobile/company/key/3/false/name/false"
 * for a download (both without a token: Glide and FileDownloadTask send none). Stored files live
 * in the section "files" of seed-file.json (key → {FileName, ContentType, Size, Data (Base64)}),
 * which also holds the files the seeded records refer to, until reset().
 */
final class FileRoutes implements Domain {

    @Override
    public void register(Router router) {
        router.app("POST", "file/upload", this::upload);
        router.open("GET", "images", this::image);
        router.openPrefix("GET", "download-mobile/", this::download);
    }

    static JsonObject files(State state) {
        return state.section("file", "files").getAsJsonObject();
    }

    /**
     * The stored file of a key, or null.
     */
    static JsonObject find(State state, String key) {
        JsonElement file = key == null ? null : files(state).get(key);
        return file == null ? null : file.getAsJsonObject();
    }

    /**
     * A FileAttachment (the app's shape) for the stored file of key, named name when the file has
     * no name of its own; null when no file is stored under key.
     */
    static JsonObject attachment(State state, String key, String name) {
        JsonObject file = find(state, key);
        if (file == null) {
            return null;
        }
        String fileName = file.has("FileName") && !file.get("FileName").isJsonNull() ? file.get("FileName").getAsString() : name;
        if (fileName == null) {
            fileName = key;
        }
        int dot = fileName.lastIndexOf('.');
        JsonObject out = new JsonObject();
        out.addProperty("ID", key.contains(".") ? key.substring(0, key.indexOf('.')) : key);
        out.addProperty("FileName", fileName);
        out.addProperty("FileNameWithoutExt", dot < 0 ? fileName : fileName.substring(0, dot));
        out.addProperty("FileExtention", dot < 0 ? "" : fileName.substring(dot));
        out.addProperty("FileType", dot < 0 ? "" : fileName.substring(dot));
        out.addProperty("FileSize", file.get("Size").getAsLong());
        out.addProperty("FileGuidName", key);
        out.addProperty("Url", key);
        return out;
    }

    /**
     * Multipart with a part "file" (its file name is the attachment's): the part's content, or
     * the first file part of it when it is a multipart body itself (the app wraps each file in
     * one), is stored under a new key, which is the answer.
     */
    private Reply upload(Call call) {
        Part part = null;
        for (Part item : parse(call.body, call.header("Content-Type"))) {
            if ("file".equals(item.name)) {
                part = item;
            }
        }
        if (part == null) {
            return Reply.fail("InvalidParam", "No file was sent.");
        }
        String fileName = part.fileName;
        if (part.contentType != null && part.contentType.startsWith("multipart/")) {
            Part inner = null;
            for (Part item : parse(part.data, part.contentType)) {
                if (inner == null && item.fileName != null) {
                    inner = item;
                }
            }
            if (inner == null) {
                return Reply.fail("InvalidParam", "The file is empty.");
            }
            part = inner;
            fileName = fileName != null ? fileName : inner.fileName;
        }
        String extension = fileName != null && fileName.lastIndexOf('.') >= 0
                ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.ROOT) : "";
        String key = UUID.randomUUID().toString() + extension;
        JsonObject file = new JsonObject();
        file.addProperty("FileName", fileName);
        file.addProperty("ContentType", part.contentType != null ? part.contentType : "application/octet-stream");
        file.addProperty("Size", part.data.length);
        file.addProperty("Data", Base64.getEncoder().encodeToString(part.data));
        files(call.state).add(key, file);
        return Reply.ok(key);
    }

    /** ?id=key (and size hints, which are ignored): the stored picture. */
    private Reply image(Call call) {
        return serve(call, call.query("id"));
    }

    /** download-mobile/company/key/...: the stored file. */
    private Reply download(Call call) {
        String[] segments = call.path.substring(call.path.indexOf("download-mobile/") + "download-mobile/".length()).split("/");
        return serve(call, segments.length > 1 ? java.net.URLDecoder.decode(segments[1], StandardCharsets.UTF_8) : null);
    }

    private static Reply serve(Call call, String key) {
        JsonObject file = find(call.state, key);
        if (file == null) {
            return Reply.status(404, "NotFound", "No file " + key);
        }
        return Reply.bytes(Base64.getDecoder().decode(file.get("Data").getAsString()), file.get("ContentType").getAsString());
    }

    /** One part of a multipart body. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }

    /**
     * The parts of a multipart body whose Content-Type (with its boundary) is contentType.
     */
    static List<Part> parse(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        String boundary = param(contentType, "boundary");
        if (boundary == null) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersFrom = start + delimiter.length;
            if (headersFrom + 1 < body.length && body[headersFrom] == '-' && body[headersFrom + 1] == '-') {
                break;
            }
            headersFrom += 2;
            int headersTo = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersFrom);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersTo);
            if (headersTo < 0 || next < 0) {
                break;
            }
            Part part = new Part();
            for (String line : new String(body, headersFrom, headersTo - headersFrom, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(line, "name");
                    part.fileName = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int dataFrom = headersTo + 4;
            part.data = java.util.Arrays.copyOfRange(body, dataFrom, next);
            parts.add(part);
            start = next + 2;
        }
        return parts;
    }

    /** The value of name=value or name="value" in a header value, or null. */
    private static String param(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String piece : header.split(";")) {
            String item = piece.trim();
            if (item.toLowerCase(Locale.ROOT).startsWith(name + "=")) {
                String value = item.substring(name.length() + 1).trim();
                return value.startsWith("\"") && value.endsWith("\"") && value.length() > 1 ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        if (from < 0) {
            return -1;
        }
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
