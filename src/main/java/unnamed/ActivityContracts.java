/*
 * Builds launch intents and decodes results for eight activity-result flows, chosen by an integer
 * type fixed at construction: picking several documents by MIME type, requesting one runtime
 * permission, launching an IntentSender request, taking a photo into a given Uri, and opening the
 * authorization, main, family and splash screens. createIntent, getSynchronousResult and
 * parseResult each switch on the same type, so the input passed in must be the class that branch
 * casts to, or the cast fails. Any type outside 0 to 6 falls through to the splash branch when
 * creating an intent and yields Unit when parsing a result.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;

import com.cyrirel.words.auth.presentation.email_auth.EmailAuthResult;
import com.cyrirel.words.authorization_presentation.AuthorizationActivity;
import com.cyrirel.words.main.MainActivity;
import com.cyrirel.words.my_family_presentation.MyFamilyActivity;
import com.cyrirel.words.splash_presentation.SplashActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityContracts extends ActivityResultContract {
    /**
     * Selects the branch in every method and is final, so one instance always serves exactly one
     * flow.
     */
    public final int type;

    public ActivityContracts(int type) {
        this.type = type;
    }

    /**
     * Fixes the type at 2, the IntentSender flow; the boolean argument is not read.
     */
    public ActivityContracts(boolean ignored) {
        this.type = 2;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        int kind = this.type;
        // From the outermost check inward, the nested checks single out types 0 (documents), 1
        // (permission), 2 (IntentSender), 3 (camera), 4 (authorization), 5 (main) and 6 (family);
        // the innermost block handles every other value.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    // Types 7 and up, and negative types, reach here. NEW_TASK
                                    // together with CLEAR_TASK wipes the existing task, so the
                                    // splash activity becomes its only activity.
                                    LaunchSource splashSource = (LaunchSource) input;
                                    // Kotlin's parameter check throws on a null input, as in every
                                    // branch here, so a null never reaches the intent.
                                    Intrinsics.checkNotNullParameter(splashSource, "input");
                                    Intent intent = new Intent(context, SplashActivity.class);
                                    intent.putExtra("source", splashSource);
                                    Intent splashIntent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    Intrinsics.checkNotNullExpressionValue(splashIntent, "putExtra(...)");
                                    return splashIntent;
                                }
                                MyFamilyInput familyRequest = (MyFamilyInput) input;
                                Intrinsics.checkNotNullParameter(familyRequest, "input");
                                // Only the source settings are passed to the family screen;
                                // nothing else from the input object goes into the intent.
                                ParcelableSettings source = familyRequest.getSource();
                                Intent familyIntent = new Intent(context, MyFamilyActivity.class).putExtra("source", source);
                                Intrinsics.checkNotNullExpressionValue(familyIntent, "putExtra(...)");
                                return familyIntent;
                            }
                            LaunchTarget mainSource = (LaunchTarget) input;
                            Intrinsics.checkNotNullParameter(mainSource, "input");
                            return IntentHelpers.mainIntent(context, mainSource);
                        }
                        AuthorizationSource authorizationSource = (AuthorizationSource) input;
                        Intrinsics.checkNotNullParameter(authorizationSource, "input");
                        return ArrayCopies.authorizationIntent(context, authorizationSource);
                    }
                    Uri outputUri = (Uri) input;
                    Intrinsics.checkNotNullParameter(outputUri, "input");
                    // The camera app writes the photo into the caller's Uri, and the two grant
                    // flags give it read and write access to that Uri for this launch.
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", outputUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Intrinsics.checkNotNullExpressionValue(captureIntent, "addFlags(...)");
                    return captureIntent;
                }
                IntentSenderRequest senderRequest = (IntentSenderRequest) input;
                Intrinsics.checkNotNullParameter(senderRequest, "input");
                // The request travels under the androidx contract's own action and extra, which
                // the activity result registry recognizes and launches through
                // startIntentSenderForResult.
                Intent senderIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", senderRequest);
                Intrinsics.checkNotNullExpressionValue(senderIntent, "putExtra(...)");
                return senderIntent;
            }
            String permission = (String) input;
            Intrinsics.checkNotNullParameter(permission, "input");
            // The permission is wrapped in a one-element array because the standard
            // request-permissions action expects an array of names.
            Intent permissionIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{permission});
            Intrinsics.checkNotNullExpressionValue(permissionIntent, "putExtra(...)");
            return permissionIntent;
        }
        String[] mimeTypes = (String[]) input;
        Intrinsics.checkNotNullParameter(mimeTypes, "input");
        Intent documentIntent = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", mimeTypes).putExtra("android.intent.extra.ALLOW_MULTIPLE", true).setType("*/*");
        Intrinsics.checkNotNullExpressionValue(documentIntent, "setType(...)");
        return documentIntent;
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        switch (this.type) {
            case 0:
                ((String[]) input).getClass();
                return null;
            case 1: {
                String permission = (String) input;
                permission.getClass();
                // Only a granted permission skips the launch and reports true at once.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                return new ActivityResultContract.SynchronousResult(Boolean.TRUE);
            }
            case 2:
            case 4:
            case 5:
            default:
                // Types 2, 4, 5, 6 and the splash types all defer to the base contract.
                return super.getSynchronousResult(context, input);
            case 3:
                Uri uri = (Uri) input;
                Intrinsics.checkNotNullParameter(uri, "input");
                // The camera is always launched; the Uri is only checked for null.
                return null;
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        int ok;
        int kind = this.type;
        // Starts as Unit so that unknown types, which reach the default branch with this value
        // untouched, return Unit.
        Object result = Unit.INSTANCE;
        boolean granted = false;
        switch (kind) {
            case 0:
                // Any result code other than RESULT_OK discards the intent and yields an empty list.
                if (resultCode != Activity.RESULT_OK) {
                    intent = null;
                }
                result = CollectionsKt.emptyList();
                if (intent != null) {
                    // A LinkedHashSet keeps the order in which Uris are first seen and drops a Uri
                    // that shows up both as the intent data and among the clip items.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    Uri data = intent.getData();
                    if (data != null) {
                        linkedHashSet.add(data);
                    }
                    ClipData clipData = intent.getClipData();
                    // For data A and clip items A and B, the result is [A, B]. With neither data
                    // nor clip data, the result stays the empty list.
                    if (clipData != null || !linkedHashSet.isEmpty()) {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int index = 0; index < itemCount; index++) {
                                Uri uri = clipData.getItemAt(index).getUri();
                                if (uri != null) {
                                    linkedHashSet.add(uri);
                                }
                            }
                        }
                        result = new ArrayList(linkedHashSet);
                    }
                    if (result != null) {
                        return result;
                    }
                }
                return CollectionsKt.emptyList();
            case 1:
                // True if at least one permission is granted. A missing array, another result code or
                // a null intent all give false.
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null) {
                        for (int grantResult : intArrayExtra) {
                            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                                granted = true;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(granted);
                }
                return Boolean.FALSE;
            case 2:
                // The raw result code and data are handed back unchanged, and the caller inspects
                // them.
                return new ActivityResult(resultCode, intent);
            case 3:
                if (resultCode != Activity.RESULT_OK) {
                    ok = 0;
                } else {
                    ok = 1;
                }
                // True only for RESULT_OK.
                return Boolean.valueOf(ok != 0);
            case 4:
                // The result code is not checked here. Any returned intent is searched for an
                // EmailAuthResult, and a missing intent or a missing extra gives null.
                return intent != null ? (EmailAuthResult) (Parcelable) IntentCompat.getParcelableExtra(intent, "EMAIL_AUTH_RESULT", EmailAuthResult.class) : null;
            case 5:
                // The main screen returns nothing; the callback only learns that it finished.
                return Unit.INSTANCE;
            case 6:
                // Unlike type 4, this requires RESULT_OK, so a canceled return yields null even
                // when the intent carries a result.
                return (resultCode == Activity.RESULT_OK && intent != null) ? (MyFamilyResult) (Parcelable) IntentCompat.getParcelableExtra(intent, "my_family_result", MyFamilyResult.class) : null;
            default:
                return result;
        }
    }
}
