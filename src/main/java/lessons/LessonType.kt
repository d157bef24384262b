package lessons

import android.os.Parcelable

/** The kind of an end-to-end lesson, carried in a parcel by the lesson's details (no caller reads a member of it). */
interface LessonType : Parcelable
