#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs, links the sources that compile,
# and has aapt generate R and the resource package that Robolectric reads.
# Usage: bash build/prepare.sh <target dir>
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
mkdir -p "$target/classes" "$target/aar"

# 1. AARs: classes on the class path, res/ for aapt. aapt v1 rejects <id name="x"/>.
res_args=() packages=()
for aar in "$target"/aar/*.aar; do
  dir=${aar%.aar}
  if [[ ! -d $dir || $aar -nt $dir ]]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [[ -f $dir/classes.jar ]] && unzip -qq -o "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes" >/dev/null
    for jar in "$dir"/libs/*.jar; do [[ -f $jar ]] && unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes" >/dev/null; done
    [[ -d $dir/res ]] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    touch "$dir"
  fi
  if [[ -d $dir/res && -n $(ls -A "$dir/res") ]]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 2. Sources: every file of src/main/java (and the library stand-ins of stubs/android) less the
# files named in build/leave-out.txt, linked into target/app-src.
rm -rf "$target/app-src" && mkdir -p "$target/app-src"
grep -vE '^\s*(#|$)' "$root/build/leave-out.txt" | sed 's/\s*$//' | sort -u > "$target/leave-out.sorted" || true
for src in "$root/src/main/java" "$root/stubs/android"; do
  [[ -d $src ]] || continue
  (cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) |
    comm -23 - "$target/leave-out.sorted" | while read -r f; do
      mkdir -p "$target/app-src/$(dirname "$f")"
      ln -s "$src/$f" "$target/app-src/$f"
    done
done

# 3. R for the app and for each AAR package, and the resource package.
mkdir -p "$target/generated-sources/r"
assets=(); [[ -d $root/src/main/assets ]] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
