/*
 * Describes where the splash screen was opened from: the launcher, a lesson or book push carrying
 * a course id and a numeric id, or a panda push carrying a PandaPushType. It is a sealed
 * Parcelable hierarchy so the value can travel as an Intent extra. Each subtype writes its fields
 * in a fixed order in writeToParcel, and its CREATOR must read them back in that same order.
 * SplashActivity builds these values and maps them to a MainSource.
 */
package com.cyrirel.words.ui.sections.splash

import android.os.Parcel
import android.os.Parcelable
import com.cyrirel.words.ui.notifications.PandaPushType

sealed class SplashSource : Parcelable {

    object Launcher: SplashSource(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Launcher has no fields, so one placeholder int is written; createFromParcel reads it
            // back so the parcel position stays in step.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Launcher> {
            override fun createFromParcel(parcel: Parcel): Launcher {
                parcel.readInt()
                // Returning the singleton keeps `SplashSource.Launcher` matches in when
                // expressions working after a round trip.
                return Launcher
            }

            override fun newArray(size: Int): Array<Launcher?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class LessonPush(val courseId: String,
                          val lessonId: Long) : SplashSource(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(courseId)
            out.writeLong(lessonId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LessonPush> {
                override fun createFromParcel(parcel: Parcel): LessonPush {
                    val courseId = parcel.readString()
                    val lessonId = parcel.readLong()
                    // readString is nullable in Kotlin, so the !! throws if the parcel held a
                    // null, although writeToParcel only writes the non-null courseId.
                    return LessonPush(courseId!!, lessonId)
                }

                override fun newArray(size: Int): Array<LessonPush?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class BookPush(val courseId: String,
                        val bookId: Long) : SplashSource(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(courseId)
            out.writeLong(bookId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BookPush> {
                override fun createFromParcel(parcel: Parcel): BookPush {
                    val courseId = parcel.readString()
                    // This second read is the book id, in the same order as the writeLong in
                    // writeToParcel.
                    val lessonId = parcel.readLong()
                    return BookPush(courseId!!, lessonId)
                }

                override fun newArray(size: Int): Array<BookPush?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class PandaPush(val type: PandaPushType) : SplashSource(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The nested Parcelable is written together with its class name, so readParcelable can
            // find its CREATOR.
            out.writeParcelable(type, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PandaPush> {
                override fun createFromParcel(parcel: Parcel): PandaPush {
                    // PandaPush's class loader is passed so the PandaPushType class can be
                    // resolved while reading.
                    val pandaPush = parcel.readParcelable<PandaPushType>(PandaPush::class.java.classLoader)
                    return PandaPush(pandaPush!!)
                }

                override fun newArray(size: Int): Array<PandaPush?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
