/*
 * Holds one image entry with five mutable fields: path, selection flag, bucket name, description
 * and order number. A File view of the image goes through fileProperty, whose two lambdas convert
 * between path and File, so path is the only place the location is stored. Equality, hashing,
 * toString and the Parcelable pair all cover the same five fields and nothing inherited from
 * ViewState. The writeToParcel method and the createFromParcel method of ImageModelCreator must
 * keep one field order for an instance to come back intact.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import app.base.item.ViewState;
import app.property.LazyDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ImageModel extends ViewState implements Parcelable {
    /**
     * Sole entry, index 0, describes the file property by name and getter signature; ImageModel
     * itself never reads it.
     */
    public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(ImageModel.class, "file", "getFile()Ljava/io/File;", 0))};
    /**
     * Android finds the Parcelable creator through this public static field named CREATOR, so the
     * name and modifiers must stay.
     */
    public static final ImageModelCreator CREATOR = new ImageModelCreator(null);
    public String description;
    /**
     * Pairs PathSetter, which stores a File as its path string, with FileGetter, which builds a
     * File from path.
     */
    public final LazyDelegate fileProperty;
    public boolean isSelected;
    public String bucketName;
    public String path;
    public int orderNumber;

    public ImageModel(String str, boolean z, String str2, String str3, int i) {
        super(0, 1);
        this.path = str;
        this.isSelected = z;
        this.bucketName = str2;
        this.description = str3;
        this.orderNumber = i;
        final class PathSetter extends Lambda<Unit> implements Function1<File, Unit> {
            PathSetter() {
                super(1);
            }

            @Override // x1.p.b.l
            public Unit invoke(File file) {
                // Passing null clears path instead of failing, so the file can be unset.
                ImageModel.this.path = file != null ? file.getPath() : null;
                return Unit.INSTANCE;
            }
        }

        final class FileGetter extends Lambda<File> implements Function0<File> {
            @Override // x1.p.b.a
            public File invoke() {
                // Returns null instead of calling new File(null), which would throw a
                // NullPointerException.
                if (ImageModel.this.path == null) {
                    return null;
                }
                return new File(ImageModel.this.path);
            }

            FileGetter() {
                super(0);
            }
        }
        this.fileProperty = new LazyDelegate(new PathSetter(), new FileGetter());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The fields are compared null-safely with equals, and the File view is left out because
        // it derives from path.
        if ((obj instanceof ImageModel) && Intrinsics.areEqual(this.path, ((ImageModel) obj).path) && this.isSelected == ((ImageModel) obj).isSelected && Intrinsics.areEqual(this.bucketName, ((ImageModel) obj).bucketName) && Intrinsics.areEqual(this.description, ((ImageModel) obj).description) && this.orderNumber == ((ImageModel) obj).orderNumber) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.path;
        // Each field is folded in as h = h*31 + field hash, with null as 0 and true as 1. Example:
        // path, bucket and description null, selected, order 3 gives ((1*31)*31)*31 + 3 = 29794.
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + (this.isSelected ? 1 : 0)) * 31;
        String str2 = this.bucketName;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.description;
        return this.orderNumber + ((((hashCode + hashCode2) * 31) + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImageModel(path=");
        sb.append(this.path);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", bucketName=");
        sb.append(this.bucketName);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", orderNumber=");
        return sb.append(this.orderNumber).append(")").toString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero because only strings, a byte and an int are written, with no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Write order path, flag, bucket, description, order; createFromParcel reads in exactly
        // this order, and a change to one without the other shifts every later field.
        parcel.writeString(this.path);
        parcel.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        parcel.writeString(this.bucketName);
        parcel.writeString(this.description);
        parcel.writeInt(this.orderNumber);
    }

    public static final class ImageModelCreator implements Parcelable.Creator {
        /**
         * The marker is ignored; CREATOR passes null for it.
         */
        public ImageModelCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String path = parcel.readString();
            // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
            boolean isSelected = parcel.readByte() != (byte) 0;
            String bucketName = parcel.readString();
            String description = parcel.readString();
            int orderNumber = parcel.readInt();
            return new ImageModel(path, isSelected, bucketName, description, orderNumber);
        }

        @Override
        public Object[] newArray(int i) {
            // Returns an array of i null slots for the framework to fill.
            return new ImageModel[i];
        }
    }
}
