/*
 * Wraps the pending messages for a Parcel. writeToParcel writes them as a typed list, and the
 * Parcel constructor rebuilds them into a new ArrayList with ExpTrackMessage.CREATOR.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The experiment tracker's pending logs as one Parcelable, the form they are kept in on disk.
 */
public class ExpTrackMessageList implements Parcelable {
    public static final Creator<ExpTrackMessageList> CREATOR = new Creator<ExpTrackMessageList>() {
        @Override
        public ExpTrackMessageList createFromParcel(Parcel in) {
            return new ExpTrackMessageList(in);
        }

        @Override
        public ExpTrackMessageList[] newArray(int size) {
            return new ExpTrackMessageList[size];
        }
    };

    public final List<ExpTrackMessage> messages;

    public ExpTrackMessageList(List<ExpTrackMessage> messages) {
        // Keeps the caller's list itself, so later changes to that list show here.
        this.messages = messages;
    }

    protected ExpTrackMessageList(Parcel in) {
        // readTypedList fills an existing list, so the list is created before the read.
        messages = new ArrayList<>();
        in.readTypedList(messages, ExpTrackMessage.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Elements are written without class names and read back with ExpTrackMessage.CREATOR, so
        // any element must be read back as a plain ExpTrackMessage.
        dest.writeTypedList(messages);
    }
}
