/*
 * A closed set of variants, each of which can be written to a Parcel and read back from it. Splash
 * and Onboarding carry no data: each writes one placeholder int, and its CREATOR discards that int
 * and returns the variant's single shared instance. LessonPush and BookPush each write a course id
 * string and then a long id, and read them back in that order. PandaPush hands its payload to
 * PandaPushType's own parcel code. Parcel stores no field names, so each CREATOR must read exactly
 * what its writeToParcel wrote, in the same order.
 */
package com.cyrirel.words.ui.sections.main

import android.os.Parcel
import android.os.Parcelable
import com.cyrirel.words.ui.notifications.PandaPushType

sealed class MainSource : Parcelable {

    /**
     * The private constructor and the instance field keep one Splash object, and the CREATOR
     * returns it, so `===` comparisons against instance still hold after unparceling.
     */
    class Splash private constructor() : MainSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The 1 is only a placeholder, and the CREATOR never checks its value.
            writeInt(1)
        }

        companion object {
            @JvmField val instance = Splash()

            @JvmField
            val CREATOR: Parcelable.Creator<Splash> = object : Parcelable.Creator<Splash> {
                override fun createFromParcel(source: Parcel): Splash {
                    // Consumes the placeholder int so the parcel's read position stays in step
                    // with what was written.
                    source.readInt()
                    return Splash.instance
                }
                override fun newArray(size: Int): Array<Splash?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same single-instance pattern as Splash, with its own CREATOR.
     */
    class Onboarding private constructor() : MainSource () {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(1)
        }

        companion object {
            @JvmField val instance = Onboarding()

            @JvmField
            val CREATOR: Parcelable.Creator<Onboarding> = object : Parcelable.Creator<Onboarding> {
                override fun createFromParcel(source: Parcel): Onboarding {
                    source.readInt()
                    return Onboarding.instance
                }
                override fun newArray(size: Int): Array<Onboarding?> = arrayOfNulls(size)
            }
        }
    }

    data class LessonPush(val courseId: String, val lessonId: Long): MainSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // courseId is written first and lessonId second; createFromParcel reads them in that
            // same order.
            writeString(courseId)
            writeLong(lessonId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LessonPush> = object : Parcelable.Creator<LessonPush> {
                // Arguments are read in the order they were written; readString is nullable, so !!
                // throws a NullPointerException if this position holds null.
                override fun createFromParcel(source: Parcel) = LessonPush(
                        source.readString()!!,
                        source.readLong()
                )

                override fun newArray(size: Int): Array<LessonPush?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as LessonPush, a string and then a long, with bookId in place of lessonId.
     */
    data class BookPush(val courseId: String, val bookId: Long): MainSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(courseId)
            writeLong(bookId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookPush> = object : Parcelable.Creator<BookPush> {
                override fun createFromParcel(source: Parcel) = BookPush(
                        source.readString()!!,
                        source.readLong()
                )

                override fun newArray(size: Int): Array<BookPush?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * writeParcelable also stores the payload's class name, which readParcelable needs to find
     * PandaPushType's creator.
     */
    data class PandaPush(val type: PandaPushType) : MainSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeParcelable(type, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PandaPush> = object : Parcelable.Creator<PandaPush> {
                // PandaPush's class loader is passed so the stored class name can be resolved; !!
                // throws if a null was written.
                override fun createFromParcel(source: Parcel) = PandaPush(
                        source.readParcelable<PandaPushType>(PandaPush::class.java.classLoader)!!
                )

                override fun newArray(size: Int): Array<PandaPush?> = arrayOfNulls(size)
            }
        }
    }

}
