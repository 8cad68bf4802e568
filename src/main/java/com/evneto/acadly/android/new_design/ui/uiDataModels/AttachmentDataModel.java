/*
 * Describes an attachment by its stored name, original name and extension. It implements
 * Parcelable so it can be placed in an Intent or Bundle. writeToParcel and the Parcel constructor
 * must handle the three strings in the same order: name, original name, extension. Parcel reads
 * values by position, not by key.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AttachmentDataModel implements Parcelable {
    /**
     * Factory that Android's Parcelable mechanism uses: createFromParcel rebuilds one instance and
     * newArray makes typed arrays.
     */
    public static final Parcelable.Creator<AttachmentDataModel> CREATOR
            = new Parcelable.Creator<AttachmentDataModel>() {
        @Override
        public AttachmentDataModel createFromParcel(Parcel in) {
            return new AttachmentDataModel(in);
        }

        @Override
        public AttachmentDataModel[] newArray(int size) {
            return new AttachmentDataModel[size];
        }
    };

    private String extension;

    private String name;

    private String originalName;

    public AttachmentDataModel(String name, String originalName, String extension) {
        this.name = name;
        this.originalName = originalName;
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    @NonNull
    @Override
    public String toString() {
        // For name "a1", originalName "Notes" and extension "pdf" this produces User{name=a1',
        // originalName=Notes', extension=pdf}.
        return "User{" +
                "name=" + name + "'" +
                ", originalName=" + originalName + "'" +
                ", extension=" + extension + "}";
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keep this order in step with the Parcel constructor, or values are read into the wrong
        // fields.
        parcel.writeString(name);
        parcel.writeString(originalName);
        parcel.writeString(extension);
    }

    /**
     * Reads in the same order writeToParcel wrote. Changing only one of the two orders would swap
     * name, originalName and extension.
     */
    public AttachmentDataModel(Parcel in) {
        name = in.readString();
        originalName = in.readString();
        extension = in.readString();
    }

}
