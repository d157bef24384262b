/*
 * Defines a closed set of fourteen singleton markers that can be written into and restored from an
 * Android Parcel, so one of them can travel inside an Intent or Bundle. Every object follows the
 * same protocol. When written, it emits one int. When restored, its own CREATOR reads that int
 * back and returns the existing singleton instead of building a new instance. Which marker comes
 * back is decided by the concrete class that Parcel records when the value is written. The int
 * carries no identity, so every marker writes the same value.
 */
package com.cyrirel.words.ui.sections.main.subscription

import android.os.Parcel
import android.os.Parcelable

sealed class SubscriptionSource: Parcelable {

    /**
     * Each of the objects below repeats this member set, so a change to the parcel format must be
     * made in all fourteen objects alike.
     */
    object Onboarding : SubscriptionSource() {
        /**
         * Zero means the written data holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the same int as every other object. The marker's identity is carried by its
            // class name, not by this value.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Onboarding> = object : Parcelable.Creator<Onboarding> {
            override fun createFromParcel(source: Parcel): Onboarding {
                // The value is discarded. The read only moves the parcel position past the int
                // written above, so whatever follows in the same Parcel lines up again.
                source.readInt()
                // Handing back the singleton keeps reference equality, so a restored value still
                // matches `Onboarding` in a `when` or an `==` check.
                return Onboarding
            }

            // Part of the Creator contract: it gives an empty typed array that the framework fills
            // when it reads arrays of this type.
            override fun newArray(size: Int): Array<Onboarding?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The creator stays in line with writeToParcel: one int out, one int back in.
     */
    object OnboardingBusiness : SubscriptionSource() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingBusiness> =
            object : Parcelable.Creator<OnboardingBusiness> {
                override fun createFromParcel(source: Parcel): OnboardingBusiness {
                    // If this read were removed while writeToParcel still wrote the int, later
                    // fields read from a shared Parcel would be shifted by one value.
                    source.readInt()
                    return OnboardingBusiness
                }

                override fun newArray(size: Int): Array<OnboardingBusiness?> {
                    return arrayOfNulls(size)
                }
            }
    }


    /**
     * Every object keeps describeContents at 0, because none of them holds anything but the one
     * int.
     */
    object Profile: SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * CREATOR is typed to Profile, not to the sealed parent, so reflection on the Profile
         * class gets a creator of the exact subtype.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(source: Parcel): Profile {
                source.readInt()
                return Profile
            }

            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This object carries no per-instance data, so two LockedLesson values taken from different
     * parcels are the same object.
     */
    object LockedLesson : SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LockedLesson> =
            object : Parcelable.Creator<LockedLesson> {
                override fun createFromParcel(source: Parcel): LockedLesson {
                    // The int is read and ignored, because it does not tell LockedLesson apart
                    // from the other objects.
                    source.readInt()
                    return LockedLesson
                }

                override fun newArray(size: Int): Array<LockedLesson?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Restoring follows the same round trip as the other markers: the class name selects this
     * CREATOR, which consumes one int and returns CompletedLesson.
     */
    object CompletedLesson : SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CompletedLesson> =
            object : Parcelable.Creator<CompletedLesson> {
                override fun createFromParcel(source: Parcel): CompletedLesson {
                    source.readInt()
                    return CompletedLesson
                }

                override fun newArray(size: Int): Array<CompletedLesson?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The array slots start as null. The framework fills them with PdfUpSale as elements are read.
     */
    object PdfUpSale : SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PdfUpSale> =
            object : Parcelable.Creator<PdfUpSale> {
                override fun createFromParcel(source: Parcel): PdfUpSale {
                    source.readInt()
                    return PdfUpSale
                }

                override fun newArray(size: Int): Array<PdfUpSale?> {
                    return arrayOfNulls(size)
                }
            }
    }
    /**
     * The sibling objects are independent. Each one has its own creator, and none of them reads
     * another's data.
     */
    object PdfBusinessUpSale : SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PdfBusinessUpSale> =
            object : Parcelable.Creator<PdfBusinessUpSale> {
                override fun createFromParcel(source: Parcel): PdfBusinessUpSale {
                    source.readInt()
                    return PdfBusinessUpSale
                }

                override fun newArray(size: Int): Array<PdfBusinessUpSale?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The creator below is paired only with this object's writeToParcel.
     */
    object OnbUpsell : SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OnbUpsell> =
            object : Parcelable.Creator<OnbUpsell> {
                override fun createFromParcel(source: Parcel): OnbUpsell {
                    source.readInt()
                    return OnbUpsell
                }

                // Null-filled arrays match the element type `OnbUpsell?` that Parcelable.Creator
                // expects.
                override fun newArray(size: Int): Array<OnbUpsell?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * A write followed by a read leaves the Parcel position right after the single int, as for
     * every other object.
     */
    object OnbBusinessUpsell : SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OnbBusinessUpsell> =
            object : Parcelable.Creator<OnbBusinessUpsell> {
                override fun createFromParcel(source: Parcel): OnbBusinessUpsell {
                    source.readInt()
                    return OnbBusinessUpsell
                }

                override fun newArray(size: Int): Array<OnbBusinessUpsell?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The parcel form is the same one-int layout that all the other objects use.
     */
    object FifthCompletedLesson : SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FifthCompletedLesson> =
            object : Parcelable.Creator<FifthCompletedLesson> {
                override fun createFromParcel(source: Parcel): FifthCompletedLesson {
                    source.readInt()
                    return FifthCompletedLesson
                }

                // The size comes from the framework when it reads a typed array, and the slots are
                // filled in afterwards.
                override fun newArray(size: Int): Array<FifthCompletedLesson?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The singleton has no state to save, so writeToParcel writes nothing that reflects state.
     */
    object PersonalPlan : SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PersonalPlan> =
            object : Parcelable.Creator<PersonalPlan> {
                override fun createFromParcel(source: Parcel): PersonalPlan {
                    source.readInt()
                    return PersonalPlan
                }

                override fun newArray(size: Int): Array<PersonalPlan?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Restoring never allocates a new PersonalPlanPdf. The creator returns the one object
     * instance.
     */
    object PersonalPlanPdf : SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PersonalPlanPdf> =
            object : Parcelable.Creator<PersonalPlanPdf> {
                override fun createFromParcel(source: Parcel): PersonalPlanPdf {
                    source.readInt()
                    return PersonalPlanPdf
                }

                override fun newArray(size: Int): Array<PersonalPlanPdf?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Debug is parceled exactly like the other objects, so nothing marks it apart once it is
     * written.
     */
    object Debug : SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Debug> =
            object : Parcelable.Creator<Debug> {
                override fun createFromParcel(source: Parcel): Debug {
                    source.readInt()
                    return Debug
                }

                override fun newArray(size: Int): Array<Debug?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * This is the last object in the hierarchy, and its parcel format is the same as the others.
     */
    object PushOpened : SubscriptionSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PushOpened> =
            object : Parcelable.Creator<PushOpened> {
                override fun createFromParcel(source: Parcel): PushOpened {
                    // The ignored int keeps reads in step with the single writeInt above.
                    source.readInt()
                    return PushOpened
                }

                override fun newArray(size: Int): Array<PushOpened?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
