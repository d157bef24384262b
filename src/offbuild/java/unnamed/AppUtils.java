/*
 * Gathers unrelated static helpers: Kotlin function-type inspection and construction,
 * type-parameter substitution, Jetpack Compose screens written against a ComposerHandle,
 * WorkManager cancellation and status mapping, collection copies, cache cleanup, date arithmetic
 * and JSON asset-config parsing. The function-type helpers share one type-argument layout: context
 * receivers first, then an optional extension receiver, then the parameters and finally the return
 * type. They find the offsets through getContextReceiverCount and the extension-function
 * annotation that createFunctionType writes. The composable methods follow one protocol: open a
 * restart group, fold each parameter's same or changed state into a dirty mask, emit nodes or
 * skip, then close the group and attach a restart lambda holding the final arguments. Callbacks
 * and derived objects are kept in remembered slots and are rebuilt only when one of their keys
 * reports a change or the slot is still empty.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract, so it cannot be instantiated directly; every member is static, and callers reach the
 * helpers through the class name.
 */
public abstract class AppUtils {

    /**
     * Boxed rather than primitive, so it starts as null and can hold a third, unset state besides
     * true and false; readers must check for null before unboxing or they get a
     * NullPointerException.
     */
    public static Boolean enabled;

    /**
     * Returns the process-wide AppComponent and builds its holder on first use. The lock on
     * InstanceHolder.class makes the null check and the assignment one step, so two threads racing
     * through the first call still produce only one ComponentHolder. The application context is
     * preferred because the holder is kept in a static field; the passed context is used only when
     * getApplicationContext returns null. provideValue runs after the lock is released, and the
     * cast assumes that the provider yields an AppComponent.
     */
    public static AppComponent getInstance(Context context) {
        ComponentHolder holder;
        synchronized (InstanceHolder.class) {
            holder = InstanceHolder.instance;
            if (holder == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // The chosen context is the only input to the holder, so later calls with a
                // different context reuse the holder built from the first one.
                ContextModule builder = new ContextModule(applicationContext);
                holder = InstanceHolder.instance = new ComponentHolder(builder);
            }
        }
        return (AppComponent) holder.provider.provideValue();
    }

    /**
     * Builds a simple type for a Kotlin function type. Type arguments are laid out as context
     * receivers, then the optional extension receiver, then the parameters, then the return type;
     * getContextReceiverCount, getExtensionReceivers, getParameterTypes and getReturnType slice
     * this same layout later. The arity counts every argument except the return type. Example: one
     * context receiver, a receiver and two parameters give five arguments and arity four, so the
     * class is looked up as Function4, or as the suspend variant for arity four.
     */
    public static final TypeDescriptor createFunctionType(TypeUtils typeUtils, Context2 annotations, State receiverType,
            List contextReceiverTypes, List parameterTypes, State returnType, boolean suspendFunction) {
        // Kept as the fallback annotations object, used when a combined annotation list turns out
        // empty.
        Context2 emptyAnnotations = AnnotationsHolder.empty;
        // Each bare getClass call here dereferences its argument, so a null typeUtils, list or
        // return type fails with NullPointerException before any work is done; receiverType is not
        // checked this way and may be null.
        typeUtils.getClass();
        contextReceiverTypes.getClass();
        parameterTypes.getClass();
        returnType.getClass();
        int parameterCount = parameterTypes.size();
        int typeCount = contextReceiverTypes.size() + parameterCount;
        int receiverFlag = 1;
        int receiverCount = receiverType != null ? 1 : 0;
        // The capacity is exact: context receivers plus parameters, plus one for a receiver and
        // one for the return type.
        ArrayList arguments = new ArrayList<>(typeCount + receiverCount + 1);
        int collectionSize = CollectionUtils.collectionSizeOrDefault(contextReceiverTypes, 10);
        ArrayList receiverArguments = new ArrayList<>(collectionSize);
        for (State type : (List<State>) contextReceiverTypes) {
            type.getClass();
            // Every argument in this method is built with the same leading 1, so the positions
            // differ only by type and order.
            receiverArguments.add(new TypeArgument(1, type));
        }
        arguments.addAll(receiverArguments);
        TypeArgument receiverArgument;
        if (receiverType != null) {
            receiverArgument = new TypeArgument(1, receiverType);
        } else {
            receiverArgument = null;
        }
        if (receiverArgument != null) {
            arguments.add(receiverArgument);
        }
        // The index counter serves only the overflow guard. lastIndex goes negative only after
        // wrapping past Integer.MAX_VALUE, and in that case
        // kotlin.collections.d.throwIndexOverflow is called before the element is added.
        Iterator iterator = parameterTypes.iterator();
        int lastIndex = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int index = lastIndex + 1;
            if (lastIndex < 0) {
                kotlin.collections.d.throwIndexOverflow();
            }
            State type = (State) next;
            type.getClass();
            arguments.add(new TypeArgument(1, type));
            lastIndex = index;
        }
        // The return type always goes last; getReturnType depends on this because it reads the
        // final argument.
        arguments.add(new TypeArgument(1, returnType));
        int size = parameterTypes.size();
        // Equals the number of arguments minus the return type. Example: two context receivers, no
        // receiver and one parameter give arity 3, so a plain function resolves the name
        // Function3.
        int arity = contextReceiverTypes.size() + size + (receiverType == null ? 0 : receiverFlag);
        ClassHandle classDescriptor;
        // Suspend types are resolved through getSuspendFunction with the arity; all other types
        // are resolved by the built-in name Function followed by the arity.
        if (suspendFunction) {
            classDescriptor = typeUtils.getSuspendFunction(arity);
        } else {
            Identifier defaultName = BuiltInNames.defaultName;
            classDescriptor = typeUtils.getBuiltInClassByName("Function" + arity);
        }
        // An extension-function annotation is appended only when a receiver is present and the
        // annotation is not already there, so annotations that already carry it are not
        // duplicated. hasExtensionReceiver and getContextReceiverType later detect the receiver by
        // this annotation, not by counting arguments.
        if (receiverType != null) {
            QualifiedName extensionName = FunctionAnnotations.extensionFunctionType;
            if (!annotations.hasAnnotation(extensionName)) {
                Map map = MapUtils.emptyMap();
                // CollectionsKt.plus treats annotations as an iterable and appends the new
                // BuiltInAnnotation after the existing entries; the resulting list is then wrapped
                // in a CompositeMatcher.
                List combined = CollectionsKt.plus(annotations, new BuiltInAnnotation(typeUtils, extensionName, map));
                combined.getClass();
                if (combined.isEmpty()) {
                    annotations = emptyAnnotations;
                } else {
                    annotations = new CompositeMatcher(0, combined);
                }
            }
        }
        // Context receivers are recorded as an annotation that holds their count under
        // BuiltInNames.count, and getContextReceiverCount reads this value back. Without the
        // annotation, getParameterTypes would start at offset 0 and return the receivers as
        // leading parameters. Example: two context receivers store the IntConstant 2.
        if (!contextReceiverTypes.isEmpty()) {
            int receiverTypeCount = contextReceiverTypes.size();
            QualifiedName contextName = FunctionAnnotations.contextFunctionTypeParams;
            if (!annotations.hasAnnotation(contextName)) {
                Map map = MapBuilders.mapOf(TuplesKt.to(BuiltInNames.count, new IntConstant(receiverTypeCount)));
                List combined = CollectionsKt.plus(annotations, new BuiltInAnnotation(typeUtils, contextName, map));
                combined.getClass();
                annotations = !combined.isEmpty() ? new CompositeMatcher(0, combined) : emptyAnnotations;
            }
        }
        // Combines the annotations, converted to attributes, with the function class resolved
        // above and the ordered argument list into the resulting simple type.
        return TypeFactory.simpleType(AnnotationsUtil.toAttributes(annotations), classDescriptor, arguments);
    }

    /**
     * Deletes everything below a directory, depth first, and reports whether every directory
     * listing succeeded. A plain file, or a path that does not exist, is passed to delete and
     * counts as success whatever delete returns. A directory whose listFiles yields null, as it
     * does on an I/O error, returns false. All children are still tried after one fails. Only the
     * contents are removed; the directory passed in is not itself deleted, so it remains, empty.
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        if (!fileOrDirectory.isDirectory()) {
            fileOrDirectory.delete();
            return true;
        }
        File[] children = fileOrDirectory.listFiles();
        if (children == null) {
            return false;
        }
        // z starts true and stays false once any child reports false; the or-test keeps that latch
        // while the loop goes on to the remaining children.
        boolean z = true;
        for (File child : children) {
            if (!deleteRecursively(child) || !z) {
                z = false;
            }
        }
        return z;
    }

    /**
     * Empties a cache directory in device-protected storage and logs the outcome. On API 34 and
     * later the cache directory of the device-protected context is cleared; earlier versions clear
     * its code cache directory instead. Log code 14 is written when deleteRecursively returns true
     * and 15 when it returns false, both with no payload.
     */
    public static void clearAppCache(Context context, Logger logsUtils) {
        File codeCacheDir;
        if (Build.VERSION.SDK_INT >= 34) {
            Context protectedContext = context.createDeviceProtectedStorageContext();
            codeCacheDir = protectedContext.getCacheDir();
        } else {
            Context deviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
            codeCacheDir = deviceProtectedStorageContext.getCodeCacheDir();
        }
        if (deleteRecursively(codeCacheDir)) {
            logsUtils.log(14, null);
        } else {
            logsUtils.log(15, null);
        }
    }

    /**
     * Normalises to a non-null list. Null and empty inputs both get a fresh ArrayList, while a
     * non-empty list is returned as the same instance, so writes to the result reach the caller's
     * list only in that case.
     */
    public static List emptyIfNull(List list) {
        return isNullOrEmpty(list) ? new ArrayList() : list;
    }

    /**
     * Makes the cached asset for a use case and version available to listeners. First, cached
     * files for which kotlin.text.c.t returns true against the use case but false against the
     * current useCase_versionId name are deleted. Then the target file is passed to the callback
     * at once if it already exists or no URI is given; otherwise a DownloadTask is started with
     * the URI, the target file and the callback.
     */
    public static void loadAssetFile(AssetConfig assetConfig, ArrayList listeners) {
        String str = assetConfig.useCase;
        int i = assetConfig.versionId;
        File directory = TypeMapper.getCacheDirectory();
        // A null cache directory or an empty listing skips only the cleanup, not the load that
        // follows.
        if (directory != null) {
            File[] files = directory.listFiles();
            if (files != null && files.length != 0) {
                // Example: use case abc at version 4 gives the name abc_4; the cleanup test and
                // the target file below use the same string.
                String currentName = str + "_" + i;
                for (File file : files) {
                    String name = file.getName();
                    name.getClass();
                    if (kotlin.text.c.t(name, str, false) && !kotlin.text.c.t(name, currentName, false)) {
                        file.delete();
                    }
                }
            }
        }
        String str3 = str + "_" + i;
        String assetUri = assetConfig.assetUri;
        FileCallback callback = new FileCallback(listeners, 27);
        // getCacheDirectory is read a second time here; if it returns null, the two-argument File
        // constructor treats the name as a path relative to the working directory.
        File destFile = new File(TypeMapper.getCacheDirectory(), str3);
        // With no URI, the target file is still reported even though it may not exist, so the
        // callback must handle a missing file. An existing file is reused with no check against
        // the URI.
        if (assetUri == null || destFile.exists()) {
            callback.onFile(destFile);
            return;
        }
        // The task receives the URI, the destination and the callback through its constructor;
        // execute passes no further arguments.
        new DownloadTask(assetUri, destFile, callback).execute(new String[0]);
    }

    /**
     * Reads a name recorded on a type through the parameterName annotation. The annotation must
     * hold exactly one value, because singleOrNull yields null for zero or several values. That
     * value must be a StringConstant whose text passes Identifier.isValid, and the text then
     * becomes an Identifier. Every failing step returns null, including a null string, a
     * non-string value and an invalid identifier.
     */
    public static final Identifier getClassIdFromAnnotation(State state) {
        state.getClass();
        AnnotationEntry annotation = state.getAnnotations().findAnnotation(FunctionAnnotations.parameterName);
        if (annotation != null) {
            Object singleValue = CollectionsKt.singleOrNull((Iterable) annotation.getValues().values());
            ConstantValue constant = singleValue instanceof StringConstant ? (StringConstant) singleValue : null;
            if (constant != null) {
                String str = (String) constant.value;
                if (str == null) {
                    return null;
                }
                if (!Identifier.isValid(str)) {
                    str = null;
                }
                if (str != null) {
                    return Identifier.of(str);
                }
            }
        }
        return null;
    }

    /**
     * Returns, as a new list in iteration order, the elements for which predicate yields true. A
     * null collection gives an empty list of capacity 0. The list is sized to the whole collection
     * because the number kept is not known in advance. The predicate must return a non-null
     * Boolean: null fails on unboxing, and any other type fails the cast.
     */
    public static ArrayList filterList(Collection collection, Mapper predicate) {
        if (collection == null) {
            return new ArrayList(0);
        }
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) predicate.apply(next)).booleanValue()) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Returns the leading context-receiver types of a function type: the first
     * getContextReceiverCount arguments, each unwrapped to its type. Example: arguments for C1,
     * C2, receiver R, parameter P and return Ret, with a count of 2, yield C1 and C2. A count of 0
     * returns the shared empty list without touching the arguments.
     */
    public static final List getExtensionReceivers(State state) {
        state.getClass();
        isFunctionType(state);
        int contextReceiverCount = getContextReceiverCount(state);
        if (contextReceiverCount == 0) {
            return kotlin.collections.d.emptyList();
        }
        // subList is a view over the argument list; the loop copies each type into a new list, so
        // the result does not share that view.
        Iterable receivers = state.getArguments().subList(0, contextReceiverCount);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(receivers, 10));
        for (FlowResult flowResult : (Iterable<FlowResult>) receivers) {
            State type = flowResult.getType();
            type.getClass();
            arrayList.add(type);
        }
        return arrayList;
    }

    /**
     * Returns the Android View that hosts interop content for a node owner, looking up the node
     * from owner.node. A missing interop holder and a holder whose getInteropView returns null are
     * treated alike: both lead to raiseIllegalState with the fixed message. The trailing null is
     * returned only if that call comes back normally.
     */
    public static final View getInteropView(NodeOwnerRef owner) {
        InteropHolder holder = NodeLookup.requireNode(owner.node).interop;
        View interopView;
        if (holder != null) {
            interopView = holder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        ConcurrentModification.raiseIllegalState("Could not fetch interop view");
        return null;
    }

    /**
     * Classifies a classifier into a function category by its fully qualified name. Only built-in
     * ClassHandle classifiers are considered; all others return null. The name must be safe and
     * non-empty, and the lookup uses its short name together with its parent package. Example: a
     * built-in class whose short name is Function2 is looked up under that short name within its
     * package, and a failed lookup returns null. isFunctionType, isSuspendFunctionType and
     * isFunctionTypeWithName all build on this result.
     */
    public static final FunctionCategory getFunctionKind(Classifier classifier) {
        if (!(classifier instanceof ClassHandle) || !TypeUtils.isBuiltIn(classifier)) {
            return null;
        }
        int version = DescriptorHelpers.version;
        UnsafeName fqName = FqNames.unsafeFqName(classifier);
        fqName.getClass();
        // Rejecting unsafe names and names with an empty path here means that shortName, parent
        // and toSafe below are called only on a safe name with at least one segment.
        if (!fqName.isSafe() || fqName.path.isEmpty()) {
            return null;
        }
        NodeSupport lookup = FunctionCategory.lookup;
        String shortName = fqName.shortName().asString();
        shortName.getClass();
        QualifiedName packageName = fqName.parent().toSafe();
        lookup.getClass();
        FunctionKindMatch match = NodeSupport.findFunctionKind(shortName, packageName);
        if (match != null) {
            return match.category;
        }
        return null;
    }

    /**
     * True only when the game state is GameOver after at least three attempts and a word is
     * present for whose text StringsKt.P returns false. Example: GameOver with two attempts
     * returns false, and GameOver with three attempts but a null word also returns false. Any
     * other game state returns false whatever the attempt count.
     */
    public static final boolean shouldRevealWord(LetterHuntGameState letterHuntGameState) {
        letterHuntGameState.getClass();
        if (letterHuntGameState.gameState instanceof GameOver && letterHuntGameState.attempts.size() >= 3) {
            Word word = letterHuntGameState.word;
            if (word != null && !StringsKt.P(word.text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for the plain Function category, so a suspend function type returns false here,
     * unlike in isFunctionType. A type with no declaration compares null with the category and
     * returns false.
     */
    public static final boolean isFunctionTypeWithName(TypeDescriptor typeDescriptor) {
        typeDescriptor.getClass();
        Classifier classifier = typeDescriptor.getTypeConstructor().getDeclaration();
        return (classifier != null ? getFunctionKind(classifier) : null) == FunctionCategory.Function;
    }

    /**
     * Treats null and empty alike; isNotNullOrEmpty, emptyIfNull and, through isNotNullOrEmpty,
     * concatLists build on this.
     */
    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Returns the extension receiver type, which sits right after the context receivers, so its
     * index equals getContextReceiverCount. Example: with one context receiver, the arguments C1,
     * R, P, Ret give index 1, so R is returned. Without the extension-function annotation there is
     * no receiver slot, and the method returns null.
     */
    public static final State getContextReceiverType(State state) {
        state.getClass();
        isFunctionType(state);
        if (state.getAnnotations().findAnnotation(FunctionAnnotations.extensionFunctionType) != null) {
            return ((FlowResult) state.getArguments().get(getContextReceiverCount(state))).getType();
        }
        return null;
    }

    // Reports a null argument or a null result of the type parameter substitution helpers.
    public static void throwInvalidArgument(int i) {
        // Codes 1 to 3 come from substituteTypes and codes 6 to 8 from buildSubstitution, each
        // naming the null parameter. Code 4 alone selects the return-value template and an
        // IllegalStateException; every other code gives an IllegalArgumentException. Example: code
        // 7 puts newContainingDeclaration into the argument template, followed by the class path
        // and the method name.
        String str = i != 4 ?
                "Argument for @NotNull parameter '%s' of %s.%s must not be null" :
                "@NotNull method %s.%s must not return null";
        // The return template has two placeholders, class and method, while the argument template
        // has three: parameter, class and method. So the array size and the order of the slots
        // differ between the two cases.
        Object[] objArr = new Object[i != 4 ? 3 : 2];
        // Codes 0 and 5, and any code above 8, fall to the default and name typeParameters;
        // neither substituteTypes nor buildSubstitution passes these codes.
        switch (i) {
            case 1:
            case 6:
                objArr[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                objArr[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                objArr[0] = "result";
                break;
            case 4:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                objArr[0] = "typeParameters";
                break;
        }
        if (i != 4) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        } else {
            objArr[1] = "substituteTypeParameters";
        }
        if (i != 4) {
            objArr[2] = "substituteTypeParameters";
        }
        String message = String.format(str, objArr);
        // Every path ends in this throw, so the throw null that callers write after the call is
        // never reached.
        throw i != 4 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Reads the final type argument, which createFunctionType always fills with the return type.
     * An empty argument list makes CollectionsKt.last throw NoSuchElementException.
     */
    public static final State getReturnType(State state) {
        state.getClass();
        isFunctionType(state);
        State returnType = ((FlowResult) CollectionsKt.last(state.getArguments())).getType();
        returnType.getClass();
        return returnType;
    }

    /**
     * Draws a labelled credential field: a label text, then an outlined field with a placeholder
     * slot and a trailing visibility icon slot. The field's visual transform comes from a derived
     * mask state. The defaults bitmask marks the arguments the caller left out: 0x80 for enabled,
     * 0x200 for passwordVisible and 0x400 for onToggleVisibility, which then become true, false
     * and a remembered NoOpActions. The restart lambda attached at the end carries the resolved
     * values.
     */
    public static final void authorizationInput(Modifier modifier, String label, String value,
            Function1 onValueChange, InputActions keyboardActions, InputOptions keyboardOptions, String placeholder,
            boolean enabled, boolean hasError, boolean passwordVisible, Function0 onToggleVisibility,
            ComposerHandle composer, int changed, int defaults) {
        label.getClass();
        value.getClass();
        onValueChange.getClass();
        composer.beginRestartGroup(931312848);
        // Each parameter owns a three-bit slot in dirty, where 2 means unchanged and 4 means
        // changed. Example: label takes bits 4 to 6, so an equal label adds 16 and a new label
        // adds 32. The modifier slot is taken from changed as given, and placeholder is compared
        // only when the caller's changed leaves its slot empty.
        int dirty = changed | (composer.hasChanged(label) ? 32 : 16) | (composer.hasChanged(value) ? 256 : 128)
                | (composer.hasChangedInstance(onValueChange) ? 2048 : 1024)
                | (composer.hasChanged(keyboardActions) ? 16384 : 8192)
                | (composer.hasChanged(keyboardOptions) ? 131072 : 65536);
        if ((changed & 0x180000) == 0) {
            dirty |= composer.hasChanged(placeholder) ? 1048576 : 524288;
        }
        int enabledDefault = defaults & 0x80;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            // A defaulted argument writes 6 into its slot, setting both low bits, which the skip
            // test below reads the same way as unchanged.
            dirtyEnabled = dirty | 0xc00000;
        } else {
            dirtyEnabled = dirty | (composer.hasChangedBoolean(enabled) ? 8388608 : 4194304);
        }
        int dirtyError = dirtyEnabled | (composer.hasChangedBoolean(hasError) ? 67108864 : 33554432);
        int visibleDefault = defaults & 0x200;
        int dirtyAll;
        if (visibleDefault != 0) {
            dirtyAll = dirtyError | 0x30000000;
        } else {
            dirtyAll = dirtyError | (composer.hasChangedBoolean(passwordVisible) ? 536870912 : 268435456);
        }
        int toggleDefault = defaults & 0x400;
        Function0 toggle = onToggleVisibility;
        // An eleventh three-bit slot would not fit beside the ten in dirtyAll, so
        // onToggleVisibility's state lives in the separate dirtyToggle word, using the same values
        // 2, 4 and 6.
        int dirtyToggle = toggleDefault != 0 ? 6 : composer.hasChangedInstance(onToggleVisibility) ? 4 : 2;
        Function0 finalToggle;
        // The second argument is false only when bit 0 is clear and every slot has its low bit
        // set, meaning each tracked value is unchanged or defaulted. 0x12492493 selects bit 0 plus
        // those low bits, and 306783378 is the same pattern without bit 0. Example: a changed
        // label puts 32 in its slot instead of 16, so bit 4 is clear and the body runs.
        if (composer.shouldRun(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyToggle & 3) != 2)) {
            // Defaults are resolved only in the run branch; a skipped call keeps the incoming
            // values, and the restart lambda records those.
            enabled = enabledDefault != 0 ? true : enabled;
            if (visibleDefault != 0) {
                passwordVisible = false;
            }
            SlotMarker empty = SlotMarkers.EMPTY;
            // The NoOpActions toggle is remembered once in its slot, so later recompositions reuse
            // the same instance.
            if (toggleDefault != 0) {
                Object toggleSlot = composer.getRemembered();
                if (toggleSlot == empty) {
                    toggleSlot = new NoOpActions(6);
                    composer.setRemembered(toggleSlot);
                }
                toggle = (Function0) toggleSlot;
            }
            int keyboardType = keyboardOptions.keyboardType;
            // passwordVisible counts as changed only when its slot reads exactly 0x20000000; the
            // defaulted value 0x30000000 does not match.
            boolean visibleChanged = (0x70000000 & dirtyAll) == 536870912;
            boolean maskChanged = composer.hasChangedInt(keyboardType) | visibleChanged;
            Object maskSlot = composer.getRemembered();
            // The derived mask state is rebuilt when keyboardType or passwordVisible changed, and
            // on first composition when the slot is still empty.
            if (maskChanged || maskSlot == empty) {
                maskSlot = DerivedStates.derived(new MaskStateCalculation(passwordVisible, keyboardOptions, 0));
                composer.setRemembered(maskSlot);
            }
            StateValue masked = (StateValue) maskSlot;
            // The values named focusedColor and cursorColor both take the theme's primary colour,
            // and the other four colour arguments take tertiary.
            long focusedColor = UiHelpers.colors(composer).primary;
            long cursorColor = UiHelpers.colors(composer).primary;
            FieldColors fieldColors = FieldColorDefaults.colors(focusedColor, UiHelpers.colors(composer).tertiary,
                    cursorColor, UiHelpers.colors(composer).tertiary, UiHelpers.colors(composer).tertiary,
                    UiHelpers.colors(composer).tertiary, composer, 2096914);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.compositeKey);
            LocalsMap locals = composer.localsMap();
            Modifier columnModifier = UiHelpers.materializeModifier(composer, modifier);
            ComposeUiNodeRef.companion.getClass();
            // A column node is created on first insertion and reused afterwards. Its measure
            // policy, locals, key hash and modifier are then applied in that order, with finishKey
            // between the key hash and the modifier; the other composables here repeat this same
            // sequence.
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, columnPolicy, NodeSupport.setMeasurePolicy);
            NodeUpdater.apply(composer, locals, NodeSupport.setLocals);
            NodeUpdater.apply(composer, hashCode, NodeSupport.setKeyHash);
            NodeUpdater.finishKey(composer);
            NodeUpdater.apply(composer, columnModifier, NodeSupport.setModifier);
            TextStyleSpec labelStyle = UiHelpers.typography(composer).label;
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            Modifier labelModifier = TestTags.withTag(base, "AuthorizationInputLabel");
            // Shifting dirtyAll right by 3 moves label's slot from bits 4 to 6 into bits 1 to 3,
            // the first-parameter slot of the text call, so the label's change state is forwarded.
            // 0x30 writes 6 into the modifier slot.
            int shifted = dirtyAll >> 3;
            TextWidgets.text(label, labelModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, shifted & 0xe | 0x30, 0, 131068);
            Modifier fieldModifier = TestTags.withTag(SpacingHelpers.spacedFillWidth(base, 10.0F, composer, base, 1.0F),
                    "AuthorizationInputField");
            long borderColor;
            // Each branch opens its own replace group with a distinct key, so the composer keeps
            // the two shapes apart when hasError flips. The error branch uses the theme's error
            // colour, and the other branch uses the fixed hintGray.
            if (hasError) {
                composer.beginReplaceGroup(-1723104722);
                borderColor = UiHelpers.colors(composer).error;
                composer.endGroup(false);
            } else {
                if (hasError) {
                    throw ComposeErrors.invalidBranch(-1723106798, composer, false);
                }
                composer.beginReplaceGroup(-1723103379);
                composer.endGroup(false);
                borderColor = Palette.hintGray;
            }
            Modifier borderedModifier = BorderModifiers.border(fieldModifier, 1.0F, borderColor, CornerShapes.rounded(4.0F));
            Object semanticsSlot = composer.getRemembered();
            if (semanticsSlot == empty) {
                semanticsSlot = ModifierLambdas.fieldSemantics;
                composer.setRemembered(semanticsSlot);
            }
            Modifier semanticModifier = SemanticsModifiers.semantics(borderedModifier, (Function1) semanticsSlot);
            TextStyleSpec bodyStyle = UiHelpers.typography(composer).body;
            // A true mask value shows the text without any transform; false applies a new
            // PasswordTransform.
            VisualTransform transform = ((Boolean) masked.getValue()).booleanValue() ? VisualTransforms.none
                    : new PasswordTransform();
            CornerShape shape = CornerShapes.rounded(4.0F);
            // onValueChange's slot is bits 10 to 12, so (dirtyAll & 0x1c00) == 2048 means it
            // changed and the ValueForwarder wrapping it has to be rebuilt. An unchanged callback
            // keeps the remembered forwarder.
            int changeChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object changeSlot = composer.getRemembered();
            if (changeChanged != 0 || changeSlot == empty) {
                changeSlot = new ValueForwarder(24, onValueChange);
                composer.setRemembered(changeSlot);
            }
            // The two flag words route slots from dirtyAll into the field's own parameter slots by
            // shifting. For example, dirtyAll >> 6 & 0xe moves value's slot at bits 7 to 9 into
            // the first slot. The trailing icon lambda captures the resolved toggle through
            // finalToggle.
            TextFields.outlinedField(value, (Function1) changeSlot, semanticModifier, enabled, bodyStyle,
                    ComposableLambdas.composableLambda(-130873471, new TextSlot(placeholder, 1), composer), null,
                    ComposableLambdas.composableLambda(136300351,
                            new TrailingIconSlot(keyboardOptions, passwordVisible, finalToggle = toggle, 1), composer),
                    transform, keyboardOptions, keyboardActions, true, 1, 0, shape, fieldColors, composer,
                    dirtyAll >> 6 & 0xe | 0x30c00000 | dirtyAll >> 12 & 0x1c00,
                    dirtyAll >> 9 & 0x380 | 0x36000 | shifted & 0x1c00, 197968);
            // Closes the column node opened by beginReusableNode; the restart group stays open
            // until closeRestartGroup below.
            composer.endGroup(true);
        } else {
            composer.skipRest();
            finalToggle = toggle;
        }
        // A restart lambda is attached only when closeRestartGroup returns a scope; the lambda
        // carries every argument plus changed and defaults, so the call can be repeated with the
        // same inputs.
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new AuthorizationInputRestart(modifier, label, value, onValueChange, keyboardActions,
                    keyboardOptions, placeholder, enabled, hasError, passwordVisible, finalToggle, changed, defaults);
        }
    }

    /**
     * Emits one node made by NodeBuilder, sets its primary and config properties, and composes
     * content inside it. Bit 1 of defaults means config was left out, and NodeConfig.DEFAULT is
     * used instead. content is never compared, so a skip also needs the caller's changed to carry
     * 128 in content's slot. The other conditions are primary unchanged (2), config unchanged or
     * defaulted, bit 0 clear, and composer.isSkipping true.
     */
    public static final void hostedLayout(NodePrimary primary, NodeConfig config, ComposableBlock content,
            ComposerHandle composer, int changed, int defaults) {
        composer.beginRestartGroup(1959221577);
        int dirty = (composer.hasChanged(primary) ? 4 : 2) | changed;
        int configDefault = defaults & 2;
        if (((configDefault != 0 ? dirty | 0x30 : dirty | (composer.hasChanged(config) ? 32 : 16)) & 0x93) == 146
                && composer.isSkipping()) {
            composer.skipRest();
        } else {
            if (configDefault != 0) {
                config = NodeConfig.DEFAULT;
            }
            NodeBuilder factory = NodeBuilder.INSTANCE;
            composer.beginReplaceableGroup(578571862);
            composer.beginReplaceableGroup(-548224868);
            // The node can be begun only under a TargetApplier; any other applier leads to
            // invalidApplier, followed by throw null, before the node starts.
            if (!(composer.applier instanceof TargetApplier)) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, primary, NodeProps.setPrimary);
            NodeUpdater.apply(composer, config, NodeProps.setConfig);
            // content runs inside the new node, so whatever it emits becomes that node's children;
            // 6 is passed as its changed flags.
            content.invoke(composer, Integer.valueOf(6));
            // Three groups close here, innermost first: the node, then the two replaceable groups
            // opened above. The number of closes must match the number of opens.
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
        }
        NodeConfig finalConfig = config;
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new HostedLayoutRestart(primary, finalConfig, content, changed, defaults);
        }
    }

    /**
     * Hosts a bottom sheet backed by a SheetViewModel, created through an assisted factory found
     * in the dependency graph. param and extraParam are mapped into creation arguments, and the
     * view model's uiState drives sheetContent. A launched effect keyed on the sheet's visibility
     * runs a SheetSyncEffect, and the model's effects are collected by a SheetEventHandler built
     * with onResult. A missing view-model store owner or a missing factory leads to
     * raiseIllegalState and a return.
     */
    public static final void eventSheetScreen(String param, String extraParam, Function1 onResult,
            ComposerHandle composer, int changed) {
        extraParam.getClass();
        onResult.getClass();
        composer.beginRestartGroup(211822067);
        int dirty;
        // Each slot is compared only when the caller's changed leaves it empty; if the caller
        // already passes same, changed or static bits for a value, those bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.hasChanged(param) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.hasChanged(extraParam) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.hasChangedInstance(onResult) ? 256 : 128;
        }
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            ActivityHandle activity = (ActivityHandle) composer.readLocal(ActivityLocals.current);
            Context context = (Context) composer.readLocal(AndroidLocals.localContext);
            Object scopeSlot = composer.getRemembered();
            SlotMarker empty = SlotMarkers.EMPTY;
            if (scopeSlot == empty) {
                // The coroutine scope is created once, while the slot is empty, and then reused,
                // so handlers built later share the same scope.
                scopeSlot = EffectHelpers.coroutineScope(kotlin.coroutines.g.a, composer);
                composer.setRemembered(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // The argument mapper is rebuilt only when param's slot reads 4 or extraParam's slot
            // reads 32, that is, changed; a static 6 or 48 passed by the caller does not count.
            int argsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object argsSlot = composer.getRemembered();
            if (argsChanged != 0 || argsSlot == empty) {
                argsSlot = new ArgumentMapper(param, extraParam, 3);
                composer.setRemembered(argsSlot);
            }
            Function1 createArgs = (Function1) argsSlot;
            StoreOwner owner = OwnerLocals.currentOwner(composer);
            if (owner == null) {
                ConcurrentModification.raiseIllegalState("No ViewModelStoreOwner in composition");
                return;
            }
            // The factory map is keyed by the Kotlin class of SheetViewModel. The provider is
            // invoked each time this branch runs, and its result must be a SheetViewModelFactory;
            // any other object is treated like a missing entry.
            Function0 factoryProvider = (FactoryProvider) DependencyGraphs.graph(composer).factories()
                    .get(Reflection.getOrCreateKotlinClass(SheetViewModel.class));
            Object factoryObject;
            if (factoryProvider != null) {
                factoryObject = factoryProvider.invoke();
            } else {
                factoryObject = null;
            }
            SheetViewModelFactory factory = (SheetViewModelFactory) (!(factoryObject instanceof SheetViewModelFactory)
                    ? null : factoryObject);
            if (factory == null) {
                // The error message repeats SheetViewModel's simple name three times, one lookup
                // for each occurrence.
                String simpleName = Reflection.getOrCreateKotlinClass(SheetViewModel.class).getSimpleName();
                String simpleName1 = Reflection.getOrCreateKotlinClass(SheetViewModel.class).getSimpleName();
                String simpleName2 = Reflection.getOrCreateKotlinClass(SheetViewModel.class).getSimpleName();
                ConcurrentModification.raiseIllegalState(MiscHelpers.join3(ComposeShortcuts.join5(
                        "No Metro assisted factory bound for ", simpleName,
                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                        simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                return;
            }
            // A one-entry initializer map is built so that ViewModelLoader can create the model
            // through the assisted factory, using createArgs and the owner's default creation
            // arguments.
            FactoryBuilder builder = new FactoryBuilder(0);
            FactoryInitializer initializer = new FactoryInitializer(13, createArgs, factory);
            builder.register(Reflection.getOrCreateKotlinClass(SheetViewModel.class), initializer);
            FactoryMap factories = builder.build();
            CreationArgs extras = OwnerHelpers.defaultArgs(owner);
            BaseViewModel viewModel = (SheetViewModel) ViewModelLoader.obtainViewModel(
                    Reflection.getOrCreateKotlinClass(SheetViewModel.class), owner, factories, extras, composer);
            StateValue uiState = FlowStates.collectAsState(viewModel.uiState, composer);
            SheetVisibility hidden = SheetVisibility.Hidden;
            // The sheet state animates with a 300 ms tween using the standard easing.
            SheetStateHolder sheetState = SheetStates.rememberSheetState(UiHelpers.tween(300, 0, Easings.standard, 2),
                    composer, 3078, 4);
            Boolean visible = sheetState.isVisible();
            boolean syncChanged = composer.hasChangedInstance(sheetState) | composer.hasChangedInstance(viewModel);
            Object syncSlot = composer.getRemembered();
            if (syncChanged || syncSlot == empty) {
                syncSlot = new SheetSyncEffect(sheetState, viewModel, null, 6);
                composer.setRemembered(syncSlot);
            }
            // The effect is keyed on the sheet's current visibility. The remembered
            // SheetSyncEffect object itself is rebuilt only when the sheet state instance or the
            // view model instance changes.
            EffectHelpers.launchedEffect(composer, visible, (Function2) syncSlot);
            EventFlow effects = viewModel.effects;
            boolean resultChanged = (dirty & 0x380) == 256;
            // The effect handler depends on six inputs; a change in any of them, including
            // onResult's slot reading 256, rebuilds the handler. model and state are then taken
            // from the same values that were passed to the handler.
            boolean handlerChanged = composer.hasChangedInstance(coroutineScope) | resultChanged
                    | composer.hasChangedInstance(context) | composer.hasChangedInstance(activity)
                    | composer.hasChangedInstance(viewModel) | composer.hasChangedInstance(sheetState);
            Object handlerSlot = composer.getRemembered();
            BaseViewModel model;
            SheetStateHolder state;
            if (!handlerChanged && handlerSlot != empty) {
                model = viewModel;
                state = sheetState;
            } else {
                SheetEventHandler handler = new SheetEventHandler(onResult, coroutineScope, context, activity,
                        model = viewModel, state = sheetState, 1);
                composer.setRemembered(handler);
                handlerSlot = handler;
            }
            EventCollectors.collectEvents(effects, (Function1) handlerSlot, composer, 0);
            SheetUiState current = (SheetUiState) uiState.getValue();
            boolean modelChanged = composer.hasChangedInstance(model);
            Object postSlot = composer.getRemembered();
            if (modelChanged || postSlot == empty) {
                // A bound reference to postEvent on the current model, remembered until the model
                // instance changes, so sheetContent receives the same callback object across
                // recompositions.
                postSlot = new EventPoster(1, model, SheetViewModel.class, "postEvent",
                        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 6);
                composer.setRemembered(postSlot);
            }
            SheetContents.sheetContent(current, state, (Function1) postSlot, composer, 72);
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new EventSheetRestart(param, extraParam, onResult, changed, 3);
        }
    }

    /**
     * Slices out the ordinary parameters, starting after the context receivers and the extension
     * receiver and stopping before the return type. Example: arguments C1, R, P1, P2, Ret with one
     * context receiver and a receiver give subList(2, 4), that is P1 and P2. The result is a
     * subList view over the type's arguments, not a copy, and holds the wrapped arguments rather
     * than bare types.
     */
    public static final List getParameterTypes(State state) {
        state.getClass();
        isFunctionType(state);
        List arguments = state.getArguments();
        int contextReceiverCount = getContextReceiverCount(state);
        return arguments.subList((hasExtensionReceiver(state) ? 1 : 0) + contextReceiverCount, arguments.size() - 1);
    }

    /**
     * Draws a bordered, clipped card for an entry whose header toggles an expanded flag. The
     * header row shows the weighted title, optional modified and error badges, and an expand or
     * collapse icon. While expanded, an EntryDetailsSlot that receives both actions animates in
     * vertically. The flag starts false and lives in a remembered mutable state.
     */
    public static final void expandableEntryCard(EntrySummary entry, Function1 onPrimaryAction,
            Function1 onSecondaryAction, ComposerHandle composer, int changed) {
        BoxAlign centerEnd = Alignment.Companion.getCenterEnd();
        BoxAlign center = Alignment.Companion.getCenter();
        entry.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        composer.beginRestartGroup(969435196);
        int dirty = changed | (composer.hasChanged(entry) ? 4 : 2)
                | (composer.hasChangedInstance(onPrimaryAction) ? 32 : 16)
                | (composer.hasChangedInstance(onSecondaryAction) ? 256 : 128);
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            Object expandedSlot = composer.getRemembered();
            SlotMarker empty = SlotMarkers.EMPTY;
            if (expandedSlot == empty) {
                expandedSlot = ComposableLambdas.mutableState(Boolean.FALSE);
                composer.setRemembered(expandedSlot);
            }
            MutableStateValue expanded = (MutableStateValue) expandedSlot;
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            Modifier cardModifier = ClipHelpers.clip(BorderModifiers.border(
                    SizeModifiers.wrapHeight(SpacingHelpers.spacedFillWidth(base, 10.0F, composer, base, 1.0F), null, 3),
                    1.0F, UiHelpers.colors(composer).primary, CornerShapes.rounded(10.0F)), CornerShapes.rounded(10.0F));
            Object sourceSlot = composer.getRemembered();
            // The interaction source is read from its slot and created through
            // rememberInteractionSource only while the slot is still empty.
            InteractionTracker interactionSource = (InteractionTracker) (sourceSlot == empty
                    ? ComposeShortcuts.rememberInteractionSource(composer) : sourceSlot);
            RippleSpec ripple = RippleFactory.rippleWithColor(0.0F, 2,
                    ColorMath.withAlpha(0.05F, UiHelpers.colors(composer).primary), true);
            Object toggleSlot = composer.getRemembered();
            if (toggleSlot == empty) {
                // ToggleAction is remembered without keys; it captures only the expanded state,
                // which is itself remembered.
                toggleSlot = new ToggleAction(expanded, 8);
                composer.setRemembered(toggleSlot);
            }
            Modifier clickableModifier = UiHelpers.paddingXY(DependencyGraphs.clickable(cardModifier,
                    interactionSource, ripple, false, 0L, (Function0) toggleSlot, 60), 10.0F, 15.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.spaced, Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.compositeKey);
            LocalsMap locals = composer.localsMap();
            Modifier columnModifier = UiHelpers.materializeModifier(composer, clickableModifier);
            ComposeUiNodeRef.companion.getClass();
            composer.beginReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter setPolicy = NodeSupport.setMeasurePolicy;
            NodeUpdater.apply(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = NodeSupport.setLocals;
            NodeUpdater.apply(composer, locals, setLocals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSupport.setKeyHash;
            NodeUpdater.apply(composer, keyHash, setKeyHash);
            NodeUpdater.finishKey(composer);
            NodeSetter setModifier = NodeSupport.setModifier;
            NodeUpdater.apply(composer, columnModifier, setModifier);
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compositeKey);
            LocalsMap rowLocals = composer.localsMap();
            Modifier rowModifier = UiHelpers.materializeModifier(composer, base);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, rowPolicy, setPolicy);
            NodeUpdater.apply(composer, rowLocals, setLocals);
            ComposeShortcuts.applyKeyHash(rowHash, composer, setKeyHash, composer);
            WeightedModifier titleModifier = WeightHelpers.applyAndWeight(composer, rowModifier, setModifier, 1.0F, true);
            String title = entry.title;
            TextStyleSpec titleStyle = UiHelpers.typography(composer).title;
            TextAlignSpec align = new TextAlignSpec(5);
            StateValue expandedState = expanded;
            TextWidgets.text(title, titleModifier, 0L, null, 0L, 0L, null, align, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 0, 24960, 109564);
            boolean modified = entry.modified;
            BoxScopeRef boxScope = BoxScopeRef.INSTANCE;
            // Each badge has separate replace-group keys for its shown and hidden cases, so
            // toggling modified or hasError swaps one group for the other and leaves the groups
            // after it in place.
            if (modified) {
                composer.beginReplaceGroup(179309852);
                Modifier badgeModifier = UiHelpers.paddingXY(BackgroundModifiers.background(
                        UiHelpers.paddingEdges(base, 0.0F, 0.0F, 4.0F, 0.0F, 11), Palette.warning,
                        CornerShapes.rounded(4.0F)), 4.0F, 2.0F);
                BoxPolicy boxPolicy = BoxLayouts.boxPolicy(center, false);
                int boxHash = Long.hashCode(composer.compositeKey);
                LocalsMap boxLocals = composer.localsMap();
                Modifier boxModifier = UiHelpers.materializeModifier(composer, badgeModifier);
                composer.beginReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.apply(composer, boxPolicy, setPolicy);
                NodeUpdater.apply(composer, boxLocals, setLocals);
                ComposeShortcuts.applyKeyHash(boxHash, composer, setKeyHash, composer);
                NodeUpdater.apply(composer, boxModifier, setModifier);
                Modifier labelModifier = boxScope.align(base, centerEnd);
                TextStyleSpec caption = UiHelpers.typography(composer).caption;
                TextWidgets.text("modified", labelModifier, UiHelpers.colors(composer).secondary, null, 0L, 0L, null,
                        null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 131064);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(180051744);
                composer.endGroup(false);
            }
            if (entry.hasError) {
                composer.beginReplaceGroup(180105684);
                Modifier badgeModifier = UiHelpers.paddingXY(BackgroundModifiers.background(
                        UiHelpers.paddingEdges(base, 0.0F, 0.0F, 4.0F, 0.0F, 11), UiHelpers.colors(composer).error,
                        CornerShapes.rounded(4.0F)), 4.0F, 2.0F);
                BoxPolicy boxPolicy = BoxLayouts.boxPolicy(center, false);
                int boxHash = Long.hashCode(composer.compositeKey);
                LocalsMap boxLocals = composer.localsMap();
                Modifier boxModifier = UiHelpers.materializeModifier(composer, badgeModifier);
                composer.beginReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.apply(composer, boxPolicy, setPolicy);
                NodeUpdater.apply(composer, boxLocals, setLocals);
                ComposeShortcuts.applyKeyHash(boxHash, composer, setKeyHash, composer);
                NodeUpdater.apply(composer, boxModifier, setModifier);
                TextStyleSpec caption = UiHelpers.typography(composer).caption;
                long textColor = UiHelpers.colors(composer).secondary;
                TextWidgets.text("error", boxScope.align(base, centerEnd), textColor, null, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, caption, composer, 6, 0, 131064);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(180855264);
                composer.endGroup(false);
            }
            // The icon follows the current expanded value: ExpandLessIcon while expanded,
            // ExpandMoreIcon otherwise, each taken from its lazy holder.
            IconViews.icon(0, 14, 0L, composer,
                    ((Boolean) expandedState.getValue()).booleanValue() ? (VectorImage) ExpandLessIcon.lazy.getValue()
                            : (VectorImage) ExpandMoreIcon.lazy.getValue(), null, null);
            // Closes the header row before the animated details, which belong to the outer column.
            composer.endGroup(true);
            boolean isExpanded = (Boolean) expandedState.getValue();
            // The enter transition, a 200 ms vertical expansion combined with a fade whose first
            // argument is 0.3, is remembered once; the exit transition is built again on every
            // run.
            Object enterSlot = composer.getRemembered();
            if (enterSlot == empty) {
                enterSlot = Transitions.expandVertically(UiHelpers.tween(200, 0, null, 6), 12)
                        .withEnter(Transitions.fadeInTo(0.3F, UiHelpers.tween(200, 0, null, 6)));
                composer.setRemembered(enterSlot);
            }
            ComposableLambdas.animatedVisibility(isExpanded, base, (EnterSpec) enterSlot,
                    Transitions.shrinkVertically(UiHelpers.tween(200, 0, null, 6), 12)
                            .withExit(Transitions.fadeOutTo(UiHelpers.tween(200, 0, null, 6), 2)), null,
                    ComposableLambdas.composableLambda(-1066250194,
                            new EntryDetailsSlot(3, entry, onSecondaryAction, onPrimaryAction), composer),
                    composer, 1576326, 16);
            composer.endGroup(true);
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new EntryCardRestart(changed, 0, (Object) entry, (Object) onPrimaryAction,
                    (Object) onSecondaryAction);
        }
    }

    /**
     * Prints the message to standard error with the stack trace, then always throws a
     * RuntimeException wrapping e, so it never returns normally. A null message is concatenated as
     * the text null.
     */
    public static void reportInternalError(Exception e) {
        System.err.println("Unexpected internal error  " + e.getMessage());
        e.printStackTrace();
        throw new RuntimeException("Unexpected internal error  " + e.getMessage(), e);
    }

    /**
     * Draws a centred completion card: an image, a title, an optional subtitle about the course,
     * and a continue button. course is compared by identity and may be null; a null course emits
     * an empty replace group, so the spacer and subtitle are left out while the group structure
     * stays the same.
     */
    public static final void myPlanNewCourseCompleted(CompletedCourse course, Function1 onContinue,
            ComposerHandle composer, int changed) {
        onContinue.getClass();
        composer.beginRestartGroup(1460988735);
        int dirty = changed | (composer.hasChangedInstance(course) ? 4 : 2)
                | (composer.hasChangedInstance(onContinue) ? 32 : 16);
        // Skips only when course reads 2 and onContinue reads 16, both unchanged, and bit 0 is
        // clear; 0x13 selects bit 0 plus the two low bits, and 18 is their unchanged pattern.
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            Modifier containerModifier = TestTags.withTag(UiHelpers.paddingAll(SizeModifiers.fillWidth(base, 1.0F), 15.0F),
                    "MyPlanNewCourseCompletedContainer");
            HorizontalAlign centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKey);
            LocalsMap locals = composer.localsMap();
            Modifier columnModifier = UiHelpers.materializeModifier(composer, containerModifier);
            ComposeUiNodeRef.companion.getClass();
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, columnPolicy, NodeSupport.setMeasurePolicy);
            NodeUpdater.apply(composer, locals, NodeSupport.setLocals);
            NodeUpdater.apply(composer, hashCode, NodeSupport.setKeyHash);
            NodeUpdater.finishKey(composer);
            NodeUpdater.apply(composer, columnModifier, NodeSupport.setModifier);
            ImageViews.image(TestTags.withTag(SizeModifiers.size(base, 160.0F), "MyPlanNewCourseCompletedImage"),
                    2131231280, null, null, null, null, composer, 6, 60);
            Modifier titleModifier = TestTags.withTag(SpacingHelpers.spacedFillWidth(base, 20.0F, composer, base, 1.0F),
                    "MyPlanNewCourseCompletedTitleText");
            String title = StringResources.stringRes(2131953163, composer);
            LocalKey textStyles = TextStyleLocals.localTextStyles;
            TextStyleSpec headline = ((TextStyles) composer.readLocal(textStyles)).headline;
            TextWidgets.text(title, titleModifier, 0L, null, 0L, 0L, null, new TextAlignSpec(3), 0L, 0, false, 0, 0, null,
                    headline, composer, 48, 0, 130044);
            if (course == null) {
                composer.beginReplaceGroup(287973440);
                composer.endGroup(false);
            } else {
                Object[] formatArgs = new Object[1];
                String courseName = course.courseName;
                formatArgs[0] = courseName;
                SpacingHelpers.spacerThenGroup(20.0F, 287973441, composer, composer, base);
                Modifier subtitleModifier = TestTags.withTag(SizeModifiers.fillWidth(base, 1.0F),
                        "MyPlanNewCourseCompletedSubtitleText");
                composer.beginReplaceGroup(-821986822);
                // The subtitle joins a string formatted with the course name and a second string,
                // on a new line; highlight then marks courseName within it using the emphasis
                // style.
                String subtitle = new StringBuilder()
                        .append(StringResources.stringResFormat(2131952669, formatArgs, composer)).append("\n")
                        .append(StringResources.stringRes(2131952668, composer)).toString();
                composer.endGroup(false);
                StyledString styled = StringStyler.highlight(subtitle, courseName,
                        ((TextStyles) composer.readLocal(textStyles)).emphasis);
                TextStyleSpec bodyLarge = ((TextStyles) composer.readLocal(textStyles)).bodyLarge;
                TextWidgets.annotatedText(styled, subtitleModifier, 0L, 0L, 0L, new TextAlignSpec(3), 0L, 0, false, 0, 0,
                        null, null, bodyLarge, composer, 48, 0, 261116);
                composer.endGroup(false);
            }
            Modifier buttonModifier = TestTags.withTag(SpacingHelpers.spacedFillWidth(base, 20.0F, composer, base, 1.0F),
                    "MyPlanNewCourseCompletedButton");
            String buttonText = StringResources.stringRes(2131951983, composer);
            FilledButtonStyle style = new FilledButtonStyle(PrimaryButtonColors.standard, null, 6);
            // The click forwarder is rebuilt only when onContinue's slot reads 32, its changed
            // value.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickSlot = composer.getRemembered();
            if (clickChanged != 0 || clickSlot == SlotMarkers.EMPTY) {
                clickSlot = new ClickForwarder(12, onContinue);
                composer.setRemembered(clickSlot);
            }
            EffectHelpers.primaryButton(buttonText, style, buttonModifier, false, false, false, (Function0) clickSlot,
                    false, false, 0L, null, null, composer, 384, 0, 4024);
            composer.endGroup(true);
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new CourseCompletedRestart(course, changed, 26, onContinue);
        }
    }

    /**
     * A receiver counts only on a function or suspend function type that carries the
     * extension-function annotation; createFunctionType adds that annotation whenever it is given
     * a receiver.
     */
    public static final boolean hasExtensionReceiver(State state) {
        state.getClass();
        return isFunctionType(state) && state.getAnnotations().findAnnotation(FunctionAnnotations.extensionFunctionType) != null;
    }

    /**
     * Draws a fixed card with an image, a title and a subtitle from string resources. The method
     * has no tracked parameters, so the run condition reduces to whether the caller's changed is
     * non-zero; with 0 the composer may skip.
     */
    public static final void myPlanNewDayClosed(int changed, ComposerHandle composer) {
        composer.beginRestartGroup(-1648446073);
        if (composer.shouldRun(changed & 1, changed != 0)) {
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            Modifier containerModifier = TestTags.withTag(
                    UiHelpers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 15.0F, 0.0F, 2),
                    "MyPlanNewDayClosedContainer");
            HorizontalAlign centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKey);
            LocalsMap locals = composer.localsMap();
            Modifier columnModifier = UiHelpers.materializeModifier(composer, containerModifier);
            ComposeUiNodeRef.companion.getClass();
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, columnPolicy, NodeSupport.setMeasurePolicy);
            NodeUpdater.apply(composer, locals, NodeSupport.setLocals);
            NodeUpdater.apply(composer, hashCode, NodeSupport.setKeyHash);
            NodeUpdater.finishKey(composer);
            NodeUpdater.apply(composer, columnModifier, NodeSupport.setModifier);
            ImageViews.image(TestTags.withTag(SizeModifiers.size(base, 110.0F), "MyPlanNewDayClosedImage"), 2131231206,
                    null, null, null, null, composer, 6, 60);
            Modifier titleModifier = MiscHelpers.spacedTestTag(base, 20.0F, composer, base, "MyPlanNewDayClosedTitleText");
            String title = StringResources.stringRes(2131952683, composer);
            LocalKey textStyles = TextStyleLocals.localTextStyles;
            TextWidgets.text(title, titleModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TextStyles) composer.readLocal(textStyles)).titleLarge, composer, 48, 0, 131068);
            Modifier subtitleModifier = MiscHelpers.spacedTestTag(base, 10.0F, composer, base,
                    "MyPlanNewDayClosedSubtitleText");
            TextWidgets.text(StringResources.stringRes(2131952682, composer), subtitleModifier, 0L, null, 0L, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ((TextStyles) composer.readLocal(textStyles)).body, composer, 48, 0,
                    131068);
            composer.endGroup(true);
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new SimpleSlot(changed, 24);
        }
    }

    /**
     * Accepts both the plain and the suspend function category, unlike isFunctionTypeWithName and
     * isSuspendFunctionType, which each accept one. A type without a declaration is not a function
     * type.
     */
    public static final boolean isFunctionType(State state) {
        state.getClass();
        Classifier classifier = state.getTypeConstructor().getDeclaration();
        if (classifier != null) {
            FunctionCategory functionKind = getFunctionKind(classifier);
            if (functionKind == FunctionCategory.Function || functionKind == FunctionCategory.SuspendFunction) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a modal sheet with a 20-unit rounded top edge and a mutedGray scrim. On entry a
     * remembered ShowSheetEffect is launched, and dismissal goes through a remembered
     * DismissAction built from the scope, the sheet state and onDismiss. The body slot receives
     * the scope, the state and both callbacks.
     */
    public static final void dismissibleSheet(Function0 onDismiss, Function0 onAction, ComposerHandle composer,
            int changed) {
        onDismiss.getClass();
        onAction.getClass();
        composer.beginRestartGroup(-1173099541);
        int dirty = changed | (composer.hasChangedInstance(onDismiss) ? 4 : 2)
                | (composer.hasChangedInstance(onAction) ? 32 : 16);
        boolean noChange = false;
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            Object scopeSlot = composer.getRemembered();
            SlotMarker empty = SlotMarkers.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = EffectHelpers.coroutineScope(kotlin.coroutines.g.a, composer);
                composer.setRemembered(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            ModalState sheetState = ModalSheets.rememberModalState(6, 2, composer);
            Unit unit = Unit.INSTANCE;
            boolean stateChanged = composer.hasChanged(sheetState);
            Object showSlot = composer.getRemembered();
            if (stateChanged || showSlot == empty) {
                showSlot = new ShowSheetEffect(sheetState, null, 19);
                composer.setRemembered(showSlot);
            }
            // Keyed on Unit.INSTANCE, which never changes, so the effect key is the same on every
            // recomposition.
            EffectHelpers.launchedEffect(composer, unit, (Function2) showSlot);
            Object semanticsSlot = composer.getRemembered();
            if (semanticsSlot == empty) {
                semanticsSlot = new SemanticsSetup(21);
                composer.setRemembered(semanticsSlot);
            }
            Function1 semantics = (Function1) semanticsSlot;
            Modifier sheetModifier = MergedSemantics.modifier(EmptyUiModifier.INSTANCE, false, semantics);
            long scrimColor = Palette.mutedGray;
            CornerShape shape = CornerShapes.roundedTop(20.0F, 20.0F, 0.0F, 0.0F, 12);
            // The dismiss action is rebuilt when the scope instance or the sheet state changes, or
            // when onDismiss's slot reads 4.
            boolean dismissChanged = composer.hasChangedInstance(coroutineScope) | composer.hasChanged(sheetState)
                    | ((dirty & 0xe) == 4 ? true : noChange);
            Object dismissSlot = composer.getRemembered();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new DismissAction(coroutineScope, sheetState, onDismiss, 8);
                composer.setRemembered(dismissSlot);
            }
            ModalState state;
            ModalSheets.modalSheet((Function0) dismissSlot, sheetModifier, state = sheetState, 0.0F, false, shape, 0L,
                    0L, scrimColor, null, new SimpleSlot(27), null,
                    ComposableLambdas.composableLambda(-64860215,
                            new SheetBodySlot(coroutineScope, state, onDismiss, onAction, 0), composer),
                    composer, 24576, 3078, 4552);
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new DismissibleSheetRestart(onDismiss, onAction, changed, 1);
        }
    }

    /**
     * Renders a sheet with markdown body text from a string resource, an agree button and a
     * decline button. The column has 20 units of padding on a secondary background and ends with a
     * spacer padded for the navigation bars. The markdown is parsed once and remembered until the
     * resolved string changes. The modifier slot is forced to 0x180, so it never counts as
     * changed.
     */
    public static final void settingsDyslexiaBottomSheet(int changed, ComposerHandle composer, Modifier modifier,
            Function0 onDecline, Function0 onAgree) {
        onDecline.getClass();
        onAgree.getClass();
        composer.beginRestartGroup(-2121595349);
        int dirty = changed | (composer.hasChangedInstance(onDecline) ? 4 : 2)
                | (composer.hasChangedInstance(onAgree) ? 32 : 16) | 0x180;
        Modifier finalModifier;
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            MarkdownParser parser = (MarkdownParser) composer.readLocal(ParserLocals.localParser);
            LocalKey colorsKey = Palette.localColors;
            long background = ((ColorPalette) composer.readLocal(colorsKey)).secondary;
            ShapeSpec shape = BackgroundModifiers.sheetShape;
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            Modifier containerModifier = TestTags.withTag(
                    UiHelpers.paddingAll(BackgroundModifiers.background(base, background, shape), 20.0F),
                    "SettingsDyslexiaBottomSheetContainer");
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.compositeKey);
            LocalsMap locals = composer.localsMap();
            Modifier columnModifier = UiHelpers.materializeModifier(composer, containerModifier);
            ComposeUiNodeRef.companion.getClass();
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, columnPolicy, NodeSupport.setMeasurePolicy);
            NodeUpdater.apply(composer, locals, NodeSupport.setLocals);
            NodeUpdater.apply(composer, hashCode, NodeSupport.setKeyHash);
            NodeUpdater.finishKey(composer);
            NodeUpdater.apply(composer, columnModifier, NodeSupport.setModifier);
            String message = StringResources.stringRes(2131951669, composer);
            boolean messageChanged = composer.hasChanged(message);
            Object documentSlot = composer.getRemembered();
            if (messageChanged || documentSlot == SlotMarkers.EMPTY) {
                documentSlot = parser.parse(message);
                composer.setRemembered(documentSlot);
            }
            ParsedDocument document = (ParsedDocument) documentSlot;
            LocalKey textStyles;
            RichTextViews.render(new DocumentSource(document),
                    new RichTextStyle(((TextStyles) composer.readLocal(textStyles = TextStyleLocals.localTextStyles)).body,
                            ((ColorPalette) composer.readLocal(colorsKey)).primary,
                            ((TextStyles) composer.readLocal(textStyles)).body,
                            ((ColorPalette) composer.readLocal(colorsKey)).primary, 0L, null, 48),
                    null, composer, 0, 12);
            Modifier agreeModifier = TestTags.withTag(SpacingHelpers.spacedFillWidth(base, 20.0F, composer, base, 1.0F),
                    "SettingsDyslexiaBottomSheetAgreeButton");
            SecondaryButtonColors buttonColors;
            // dirty << 15 & 0x380000 moves onAgree's slot from bits 4 to 6 into bits 19 to 21, the
            // button's callback slot, so a changed onAgree (32) arrives as 0x100000. 0x180 marks
            // the button's modifier slot.
            EffectHelpers.primaryButton(StringResources.stringRes(2131951668, composer),
                    new FilledButtonStyle(buttonColors = SecondaryButtonColors.standard, null, 6), agreeModifier, false,
                    false, false, onAgree, false, false, 0L, null, null, composer, dirty << 15 & 0x380000 | 0x180, 0,
                    4024);
            Modifier declineModifier = TestTags.withTag(SpacingHelpers.spacedFillWidth(base, 10.0F, composer, base, 1.0F),
                    "SettingsDyslexiaBottomSheetDeclineButton");
            // The decline button uses the same secondary colours in an outlined style. onDecline's
            // slot at bits 1 to 3 needs a shift of 18 to reach the same bits, so a changed
            // onDecline (4) also arrives as 0x100000.
            EffectHelpers.primaryButton(StringResources.stringRes(2131951882, composer),
                    new OutlinedButtonStyle(buttonColors, null, null, 6), declineModifier, false, false, false,
                    onDecline, false, false, 0L, null, null, composer, dirty << 18 & 0x380000 | 0x180, 0, 4024);
            UiHelpers.spacer(composer, InsetHelpers.windowInsetsPadding(base, InsetHelpers.navigationBars));
            composer.endGroup(true);
            finalModifier = base;
        } else {
            composer.skipRest();
            finalModifier = modifier;
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new DyslexiaSheetRestart(onDecline, onAgree, finalModifier, changed, 0);
        }
    }

    /**
     * Draws a rounded feedback card containing a badge and an image whose pointer action is an
     * OpenLinkAction built from the platform UriOpener. Below them are a row with a circular
     * 64-unit avatar beside a title and a description, a divider, and a centred text button that
     * calls onFeedback. The caller's modifier is tagged and applied only to the outer column; the
     * inner nodes start from EmptyUiModifier.
     */
    public static final void forYouFeedback(int changed, ComposerHandle composer, Modifier modifier,
            Function0 onFeedback) {
        onFeedback.getClass();
        composer.beginRestartGroup(-829424873);
        int dirty = changed | (composer.hasChanged(modifier) ? 4 : 2)
                | (composer.hasChangedInstance(onFeedback) ? 32 : 16);
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            UriOpener uriOpener = (UriOpener) composer.readLocal(PlatformLocals.localUriOpener);
            Modifier containerModifier = ClipHelpers.clip(BackgroundModifiers.background(
                    SizeModifiers.fillWidth(TestTags.withTag(modifier, "ForYouFeedbackContainer"), 1.0F),
                    Palette.cardBackground, CornerShapes.rounded(20.0F)), CornerShapes.rounded(20.0F));
            HorizontalAlign start = Alignment.Companion.getStart();
            VerticalSpacing top = Arrangement.INSTANCE.getTop();
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKey);
            LocalsMap locals = composer.localsMap();
            Modifier columnModifier = UiHelpers.materializeModifier(composer, containerModifier);
            ComposeUiNodeRef.companion.getClass();
            composer.beginReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter setPolicy = NodeSupport.setMeasurePolicy;
            NodeUpdater.apply(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = NodeSupport.setLocals;
            NodeUpdater.apply(composer, locals, setLocals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSupport.setKeyHash;
            NodeUpdater.apply(composer, keyHash, setKeyHash);
            NodeUpdater.finishKey(composer);
            NodeSetter setModifier = NodeSupport.setModifier;
            NodeUpdater.apply(composer, columnModifier, setModifier);
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            Modifier badgeModifier = LayoutShortcuts.paddedBackground(10.0F,
                    UiHelpers.paddingSymmetric(SpacingHelpers.spacedFillWidth(base, 15.0F, composer, base, 1.0F), 15.0F,
                            0.0F, 2), Palette.badgeBackground, 10.0F);
            BoxAlign center = Alignment.Companion.getCenter();
            BoxPolicy badgePolicy = BoxLayouts.boxPolicy(center, false);
            int badgeHash = Long.hashCode(composer.compositeKey);
            LocalsMap badgeLocals = composer.localsMap();
            Modifier badgeNodeModifier = UiHelpers.materializeModifier(composer, badgeModifier);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, badgePolicy, setPolicy);
            NodeUpdater.apply(composer, badgeLocals, setLocals);
            ComposeShortcuts.applyKeyHash(badgeHash, composer, setKeyHash, composer);
            NodeUpdater.apply(composer, badgeNodeModifier, setModifier);
            String badgeText = StringResources.stringRes(2131952071, composer);
            LocalKey textStyles = TextStyleLocals.localTextStyles;
            TextWidgets.text(badgeText, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TextStyles) composer.readLocal(textStyles)).body, composer, 0, 0, 131070);
            composer.endGroup(true);
            Modifier closeModifier = SizeModifiers.height(SizeModifiers.width(base, 14.0F), 10.0F);
            // The pointer action is rebuilt only when the UriOpener read from the composition
            // changes.
            boolean openerChanged = composer.hasChanged(uriOpener);
            Object openSlot = composer.getRemembered();
            if (openerChanged || openSlot == SlotMarkers.EMPTY) {
                openSlot = new OpenLinkAction(uriOpener, 2);
                composer.setRemembered(openSlot);
            }
            ImageViews.image(StringResources.pointerAction(closeModifier, (Function1) openSlot), 2131231053, null, null,
                    null, ScaleModes.crop, composer, 196608, 28);
            Modifier rowModifier = UiHelpers.paddingSymmetric(SpacingHelpers.spacedFillWidth(base, 5.0F, composer, base, 1.0F),
                    15.0F, 0.0F, 2);
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compositeKey);
            LocalsMap rowLocals = composer.localsMap();
            Modifier rowNodeModifier = UiHelpers.materializeModifier(composer, rowModifier);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, rowPolicy, setPolicy);
            NodeUpdater.apply(composer, rowLocals, setLocals);
            ComposeShortcuts.applyKeyHash(rowHash, composer, setKeyHash, composer);
            NodeUpdater.apply(composer, rowNodeModifier, setModifier);
            Modifier avatarModifier = ClipHelpers.clip(SizeModifiers.size(base, 64.0F), CornerShapes.circle);
            BoxPolicy avatarPolicy = BoxLayouts.boxPolicy(center, false);
            int avatarHash = Long.hashCode(composer.compositeKey);
            LocalsMap avatarLocals = composer.localsMap();
            Modifier avatarNodeModifier = UiHelpers.materializeModifier(composer, avatarModifier);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, avatarPolicy, setPolicy);
            NodeUpdater.apply(composer, avatarLocals, setLocals);
            ComposeShortcuts.applyKeyHash(avatarHash, composer, setKeyHash, composer);
            NodeUpdater.apply(composer, avatarNodeModifier, setModifier);
            ImageViews.image(null, 2131231189, null, null, null, null, composer, 0, 61);
            WeightHelpers.endThenSpacer(composer, true, base, 20.0F, composer);
            ColumnPolicy textColumnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int textHash = Long.hashCode(composer.compositeKey);
            LocalsMap textLocals = composer.localsMap();
            Modifier textNodeModifier = UiHelpers.materializeModifier(composer, base);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, textColumnPolicy, setPolicy);
            NodeUpdater.apply(composer, textLocals, setLocals);
            ComposeShortcuts.applyKeyHash(textHash, composer, setKeyHash, composer);
            NodeUpdater.apply(composer, textNodeModifier, setModifier);
            TextWidgets.text(StringResources.stringRes(2131952069, composer), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((TextStyles) composer.readLocal(textStyles)).title, composer, 0, 0, 131070);
            String description = StringResources.stringRes(2131952070, composer);
            TextStyleSpec bodyStyle = ((TextStyles) composer.readLocal(textStyles)).body;
            TextWidgets.text(description, null, Palette.mutedGray, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 131066);
            UiHelpers.spacer(composer, LayoutShortcuts.endNodes(composer, true, true, base, 15.0F));
            Dividers.divider(UiHelpers.paddingSymmetric(base, 15.0F, 0.0F, 2), 0.0F, Palette.dividerColor, composer, 6, 2);
            Modifier buttonBase = SizeModifiers.fillWidth(base, 1.0F);
            HorizontalAlign centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier buttonModifier = TestTags.withTag(buttonBase.then(new AlignedModifier(centerHorizontally)),
                    "ForYouFeedbackButton");
            // onFeedback's slot at bits 4 to 6 is shifted into the button's callback slot at bits
            // 19 to 21; unlike the sheet buttons, no static modifier bits are added.
            EffectHelpers.primaryButton(StringResources.stringRes(2131952065, composer),
                    new TextButtonStyle(PrimaryButtonColors.standard, null, 6), buttonModifier, false, false, false,
                    onFeedback, false, false, 0L, null, null, composer, dirty << 15 & 0x380000, 0, 4024);
            composer.endGroup(true);
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new FeedbackRestart(modifier, onFeedback, changed, 5);
        }
    }

    public static boolean isNotNullOrEmpty(Collection collection) {
        return !isNullOrEmpty(collection);
    }

    /**
     * Shows text in hintGray with the body style. dirty & 0xe passes the text's slot to the text
     * call unchanged, because text is the first parameter in both.
     */
    public static final void hintText(String text, ComposerHandle composer, int changed) {
        composer.beginRestartGroup(-414362539);
        int dirty = changed | (composer.hasChanged(text) ? 4 : 2);
        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            TextStyleSpec bodyStyle = ((TextStyles) composer.readLocal(TextStyleLocals.localTextStyles)).body;
            TextWidgets.text(text, null, Palette.hintGray, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, dirty & 0xe, 0, 131066);
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new TextSlot(text, changed, 0);
        }
    }

    /**
     * Matches only the SuspendFunction category; a type with no declaration returns false.
     */
    public static final boolean isSuspendFunctionType(State state) {
        state.getClass();
        Classifier classifier = state.getTypeConstructor().getDeclaration();
        return (classifier != null ? getFunctionKind(classifier) : null) == FunctionCategory.SuspendFunction;
    }

    /**
     * Draws the trailing eye icon for the credential field. A keyboard type other than the
     * matching one emits only an empty replace group. visible picks the open or the closed eye,
     * each with its own test tag and group key, and each is combined with an interaction source, a
     * 20-unit ripple and onToggle.
     */
    public static final void passwordVisibilityIcon(int keyboardType, int changed, ComposerHandle composer,
            Function0 onToggle, boolean visible) {
        composer.beginRestartGroup(-1403249882);
        int dirty = (composer.hasChangedInt(keyboardType) ? 4 : 2) | changed
                | (composer.hasChangedBoolean(visible) ? 32 : 16) | (composer.hasChangedInstance(onToggle) ? 256 : 128);
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            // 7 is the password keyboard type.
            if (keyboardType == 7) {
                composer.beginReplaceGroup(-1300331303);
                EmptyUiModifier base = EmptyUiModifier.INSTANCE;
                SlotMarker empty = SlotMarkers.EMPTY;
                if (visible) {
                    composer.beginReplaceGroup(-1300311494);
                    VectorImage icon = (VectorImage) EyeOpenIcon.lazy.getValue();
                    long tint = Palette.hintGray;
                    Modifier iconModifier = TestTags.withTag(base, "AuthorizationInputEyeOpenIcon");
                    Object sourceSlot = composer.getRemembered();
                    IconViews.icon(0, 4, tint, composer, icon,
                            androidx.compose.foundation.b.b(iconModifier, (InteractionTracker) (sourceSlot == empty
                                    ? ComposeShortcuts.rememberInteractionSource(composer) : sourceSlot),
                                    RippleFactory.ripple(false, 20.0F, Palette.rippleColor), false, null, onToggle, 28),
                            null);
                    composer.endGroup(false);
                } else {
                    composer.beginReplaceGroup(-1299676397);
                    VectorImage icon = (VectorImage) EyeClosedIcon.lazy.getValue();
                    long tint = Palette.hintGray;
                    Modifier iconModifier = TestTags.withTag(base, "AuthorizationInputEyeClosedIcon");
                    Object sourceSlot = composer.getRemembered();
                    IconViews.icon(0, 4, tint, composer, icon,
                            androidx.compose.foundation.b.b(iconModifier, (InteractionTracker) (sourceSlot == empty
                                    ? ComposeShortcuts.rememberInteractionSource(composer) : sourceSlot),
                                    RippleFactory.ripple(false, 20.0F, Palette.rippleColor), false, null, onToggle, 28),
                            null);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-1299067588);
                composer.endGroup(false);
            }
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new VisibilityIconRestart(keyboardType, changed, onToggle, visible);
        }
    }

    /**
     * Applies mapper to each element in iteration order and returns a new list of the same size; a
     * null input gives an empty list. Null results from mapper are kept as null entries.
     */
    public static ArrayList mapList(Collection collection, Mapper mapper) {
        if (collection == null) {
            return new ArrayList(0);
        }
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add(mapper.apply(it.next()));
        }
        return arrayList;
    }

    /**
     * Lays out one tab per entry of tabs in a full-width row and marks the tab that is the same
     * constant as selectedTab. SongsTab is an enum, so == is identity, and selectedTab is tracked
     * through its ordinal, so only a different constant counts as changed. Bit 3 of defaults makes
     * the modifier EmptyUiModifier.
     */
    public static final void learnWithSongsTabs(SongsTab selectedTab, List tabs, Function1 onTabSelected,
            Modifier modifier, ComposerHandle composer, int changed, int defaults) {
        selectedTab.getClass();
        tabs.getClass();
        onTabSelected.getClass();
        composer.beginRestartGroup(-1677414878);
        int dirty = (composer.hasChangedInt(selectedTab.ordinal()) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.hasChanged(tabs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.hasChangedInstance(onTabSelected) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        int dirtyAll;
        Modifier finalModifier;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0xc00;
            finalModifier = modifier;
        } else {
            finalModifier = modifier;
            dirtyAll = dirty | (composer.hasChanged(modifier) ? 2048 : 1024);
        }
        if (composer.shouldRun(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                finalModifier = EmptyUiModifier.INSTANCE;
            }
            Modifier rowModifier = SizeModifiers.fillWidth(finalModifier, 1.0F);
            VerticalAlign rowAlignment = Alignments.rowAlignment;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKey);
            LocalsMap locals = composer.localsMap();
            Modifier rowNodeModifier = UiHelpers.materializeModifier(composer, rowModifier);
            ComposeUiNodeRef.companion.getClass();
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, rowPolicy, NodeSupport.setMeasurePolicy);
            NodeUpdater.apply(composer, locals, NodeSupport.setLocals);
            NodeUpdater.apply(composer, hashCode, NodeSupport.setKeyHash);
            NodeUpdater.finishKey(composer);
            Iterator iterator = LayoutShortcuts.beginForEach(composer, rowNodeModifier, NodeSupport.setModifier,
                    1167771579, tabs);
            while (iterator.hasNext()) {
                SongsTab tab = (SongsTab) iterator.next();
                boolean selected = tab == selectedTab;
                // Each tab's select action is rebuilt when onTabSelected's slot reads 256 or the
                // ordinal at this position changed, so reordered tabs get actions that capture the
                // right constant.
                boolean selectChanged = (dirtyAll & 0x380) == 256 | composer.hasChangedInt(tab.ordinal());
                Object selectSlot = composer.getRemembered();
                if (selectChanged || selectSlot == SlotMarkers.EMPTY) {
                    selectSlot = new TabSelectAction(24, onTabSelected, tab);
                    composer.setRemembered(selectSlot);
                }
                // Each child is passed changed 0, so learnWithSongsTab compares all of its own
                // arguments.
                learnWithSongsTab(tab, selected, (Function1) selectSlot, null, composer, 0);
            }
            // Ends the for-each group opened by beginForEach, then the row node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipRest();
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new TabsRestart(selectedTab, tabs, onTabSelected, finalModifier, changed, defaults, 4);
        }
    }

    /**
     * Adds value units to a date. Day-based units multiply the count by the unit's days and add
     * the product to the epoch day, checking both DateLimits bounds. Month-based units go through
     * LocalDate.plusMonths, which moves to the last valid day when the day of month does not
     * exist. Example: January 31 plus one month gives February 28 or 29. DateTimeException and
     * ArithmeticException become a DateOverflowException naming the amount, the unit and the start
     * date.
     */
    public static final CalendarDate plusUnits(CalendarDate calendarDate, int value, DateUnit unit) {
        calendarDate.getClass();
        unit.getClass();
        long amount = value;
        int marker = DateLimits.marker;
        LocalDate start = calendarDate.date;
        try {
            LocalDate date;
            if (unit instanceof DayBasedUnit) {
                // multiplyExact and addExact throw ArithmeticException on overflow instead of
                // wrapping around. Example: value 3 with a 7-day unit adds 21 to the epoch day.
                long days = Math.multiplyExact(amount, (long) ((DayBasedUnit) unit).days);
                long epochDay = Math.addExact(start.toEpochDay(), days);
                long minEpochDay = DateLimits.minEpochDay;
                // Checked before ofEpochDay, so the message reports the computed day; the
                // DateTimeException thrown here is rewrapped by the catch below.
                if (epochDay > DateLimits.maxEpochDay || minEpochDay > epochDay) {
                    throw new DateTimeException("The resulting day " + epochDay
                            + " is out of supported LocalDate range.");
                }
                date = LocalDate.ofEpochDay(epochDay);
                date.getClass();
            } else {
                // Only the two unit kinds are handled; any other kind throws UnreachableBranch.
                if (!(unit instanceof MonthBasedUnit)) {
                    throw new UnreachableBranch(0);
                }
                date = start.plusMonths(Math.multiplyExact(amount, (long) ((MonthBasedUnit) unit).months));
            }
            return new CalendarDate(date);
        } catch (Exception e) {
            // Exceptions of other types pass through unchanged.
            if (!(e instanceof DateTimeException) && !(e instanceof ArithmeticException)) {
                throw e;
            }
            throw new DateOverflowException("The result of adding " + amount + " of " + unit + " to " + calendarDate
                    + " is out of LocalDate range.", e);
        }
    }

    /**
     * Parses text with the markdown parser provided by the composition and renders it with a
     * RichTextStyle built from style (passed twice), color and linkColor. Parsing runs on every
     * call that is not skipped; settingsDyslexiaBottomSheet, in contrast, remembers its parsed
     * document. The four tracked slots are text, style, color and linkColor; a new modifier alone
     * does not force a run.
     */
    public static final void richText(String text, TextStyleSpec style, long color, long linkColor,
            Modifier modifier, ComposerHandle composer, int changed) {
        style.getClass();
        composer.beginRestartGroup(981232825);
        int dirty = changed | (composer.hasChanged(text) ? 4 : 2) | (composer.hasChanged(style) ? 32 : 16)
                | (composer.hasChangedLong(color) ? 256 : 128) | (composer.hasChangedLong(linkColor) ? 2048 : 1024);
        Modifier finalModifier;
        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            ParsedText parsed = ((MarkdownParser) composer.readLocal(ParserLocals.localParser)).parse(text);
            RichTextViews.render(new DocumentSource(parsed), new RichTextStyle(style, color, style, linkColor, 0L, null, 48),
                    null, composer, 0, 12);
            finalModifier = EmptyUiModifier.INSTANCE;
        } else {
            composer.skipRest();
            finalModifier = modifier;
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new RichTextRestart(text, style, color, linkColor, finalModifier, changed);
        }
    }

    /**
     * Uses the five-argument Context.registerReceiver with a null scheduler, so broadcasts are
     * delivered on the main thread, and with flags 0. The returned Intent is the first matching
     * sticky broadcast, or null when there is none.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission) {
        return context.registerReceiver(receiver, filter, permission, null, 0);
    }

    /**
     * Draws one tab: a title chosen by ordinal, coloured primary when selected and mutedGray
     * otherwise, then a 5-unit spacer and a toggle showing selected. The column is tagged
     * LearnWithSongsTab_ plus the constant's name, passed through IntrinsicModifiers.minWidth, and
     * given an interaction source and a TabClickAction for onSelected. The modifier slot is forced
     * to 0xc00, so it never counts as changed.
     */
    public static final void learnWithSongsTab(SongsTab tab, boolean selected, Function1 onSelected,
            Modifier modifier, ComposerHandle composer, int changed) {
        composer.beginRestartGroup(-1270295930);
        int dirty = changed | (composer.hasChangedInt(tab.ordinal()) ? 4 : 2)
                | (composer.hasChangedBoolean(selected) ? 32 : 16) | (composer.hasChangedInstance(onSelected) ? 256 : 128)
                | 0xc00;
        Modifier finalModifier;
        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            String name = tab.name();
            name.getClass();
            String tag = "LearnWithSongsTab_".concat(name);
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            Modifier taggedModifier = TestTags.withTag(base, tag);
            IntrinsicMode minMode = IntrinsicMode.Min;
            Modifier paddedModifier = UiHelpers.paddingEdges(IntrinsicModifiers.minWidth(taggedModifier), 15.0F, 0.0F,
                    0.0F, 0.0F, 14);
            Object sourceSlot = composer.getRemembered();
            SlotMarker empty = SlotMarkers.EMPTY;
            InteractionTracker interactionSource = (InteractionTracker) (sourceSlot == empty
                    ? ComposeShortcuts.rememberInteractionSource(composer) : sourceSlot);
            // The click action is rebuilt when the tab's ordinal slot reads 4 or onSelected's slot
            // reads 256.
            int clickChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object clickSlot = composer.getRemembered();
            if (clickChanged != 0 || clickSlot == empty) {
                clickSlot = new TabClickAction(24, onSelected, tab);
                composer.setRemembered(clickSlot);
            }
            Modifier clickableModifier = androidx.compose.foundation.b.b(paddedModifier, interactionSource, null, false,
                    null, (Function0) clickSlot, 28);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.compositeKey);
            LocalsMap locals = composer.localsMap();
            Modifier columnModifier = UiHelpers.materializeModifier(composer, clickableModifier);
            ComposeUiNodeRef.companion.getClass();
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.apply(composer, columnPolicy, NodeSupport.setMeasurePolicy);
            NodeUpdater.apply(composer, locals, NodeSupport.setLocals);
            NodeUpdater.apply(composer, hashCode, NodeSupport.setKeyHash);
            NodeUpdater.finishKey(composer);
            NodeUpdater.apply(composer, columnModifier, NodeSupport.setModifier);
            int ordinal = tab.ordinal();
            int titleRes;
            // Ordinals 0, 1 and 2 each pick their own title resource; any later constant reaches
            // Branches.unreachable.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Branches.unreachable();
                        return;
                    }
                    titleRes = 2131952321;
                } else {
                    titleRes = 2131952377;
                }
            } else {
                titleRes = 2131952324;
            }
            String title = StringResources.stringRes(titleRes, composer);
            TextStyleSpec titleStyle = ((TextStyles) composer.readLocal(TextStyleLocals.localTextStyles)).title;
            long textColor;
            if (selected) {
                composer.beginReplaceGroup(1545533357);
                textColor = ((ColorPalette) composer.readLocal(Palette.localColors)).primary;
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(1545595295);
                composer.endGroup(false);
                textColor = Palette.mutedGray;
            }
            TextWidgets.text(title, UiHelpers.paddingSymmetric(base, 5.0F, 0.0F, 2), textColor, null, 0L, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            UiHelpers.spacer(composer, SizeModifiers.height(base, 5.0F));
            Boolean selectedValue = selected;
            Object changeSlot = composer.getRemembered();
            if (changeSlot == empty) {
                changeSlot = new IgnoreChange(14);
                composer.setRemembered(changeSlot);
            }
            // dirty >> 3 & 0xe moves selected's slot (bits 4 to 6) into the toggle's first slot;
            // example: a changed selected (32) arrives as 4. The change callback is remembered
            // once, without keys.
            EffectHelpers.toggle(selectedValue, null, (Function1) changeSlot, null, null, null, ToggleDefaults.colors,
                    composer, dirty >> 3 & 0xe | 0x180180, 58);
            composer.endGroup(true);
            finalModifier = base;
        } else {
            composer.skipRest();
            finalModifier = modifier;
        }
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            scope.onRecompose = new TabRestart(tab, selected, onSelected, finalModifier, changed, 3);
        }
    }

    /**
     * Concatenates the lists in argument order into a new ArrayList, skipping null and empty ones.
     * The array and each list are first copied into a CopyOnWriteArrayList, and the loops iterate
     * those copies instead of the inputs. Example: [a, b], null and [c] give [a, b, c].
     */
    public static ArrayList concatLists(List... listArr) {
        if (listArr.length == 0) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        for (List list : new CopyOnWriteArrayList<>(listArr)) {
            if (isNotNullOrEmpty(list)) {
                Iterator it = new CopyOnWriteArrayList(list).iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
            }
        }
        return arrayList;
    }

    /**
     * Reads the count that createFunctionType stores under BuiltInNames.count in the
     * contextFunctionTypeParams annotation; no annotation means 0. The stored value must be an
     * IntConstant wrapping a Number, or the cast fails. Every context-receiver slice in this class
     * starts from this value.
     */
    public static final int getContextReceiverCount(State state) {
        state.getClass();
        AnnotationEntry annotation = state.getAnnotations().findAnnotation(FunctionAnnotations.contextFunctionTypeParams);
        if (annotation == null) {
            return 0;
        }
        ConstantValue value = (ConstantValue) MapUtils.getValue(annotation.getValues(), BuiltInNames.count);
        value.getClass();
        return ((Number) ((IntConstant) value).value).intValue();
    }

    /**
     * Returns a new ArrayList holding the same element references, so changes to either list do
     * not affect the other; null gives an empty list. The elements pass through a
     * CopyOnWriteArrayList copy first.
     */
    public static ArrayList copyList(List list) {
        if (list == null) {
            return new ArrayList();
        }
        return new ArrayList(new CopyOnWriteArrayList(list));
    }

    /**
     * Shallow-copies a map into a new HashMap, with null giving an empty one; putAll reads the
     * entries through a Collections.synchronizedMap view of the argument.
     */
    public static HashMap copyMap(Map map) {
        if (map == null) {
            return new HashMap();
        }
        HashMap hashMap = new HashMap();
        hashMap.putAll(Collections.synchronizedMap(map));
        return hashMap;
    }

    /**
     * Cancels a unit of work and everything that depends on it, then stops any running worker and
     * notifies each scheduler. pending acts as a stack: each id taken from its end is cancelled in
     * its own transaction unless it already SUCCEEDED or FAILED. Its dependents are pushed
     * whatever its state, so finished work still passes cancellation on. Example: A with
     * dependents B and C visits A, then C, then B.
     */
    public static final void cancelWork(WorkSystem workSystem, String id) {
        WorkDatabase workDatabase = workSystem.database;
        workDatabase.getClass();
        WorkSpecStore specStore = workDatabase.y();
        DependencyStore dependencyStore = workDatabase.t();
        List pending = kotlin.collections.d.mutableListOf(new String[]{id});
        while (!pending.isEmpty()) {
            String current = (String) kotlin.collections.e.removeLast(pending);
            WorkState state = specStore.getState(current);
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                ((Number) ClipHelpers.runInTransaction(specStore.db, false, true, new CancelWorkOp(current, 28))).intValue();
            }
            pending.addAll(dependencyStore.getDependents(current));
        }
        // Only the root id reaches the processor and the schedulers; dependents are cancelled only
        // through the store walk above.
        WorkProcessor processor = workSystem.processor;
        processor.getClass();
        WorkerHandle worker;
        // The id is recorded as cancelled and its worker is detached under the processor's lock,
        // so other code holding that lock sees both changes together; the interruption happens
        // after the lock is released.
        synchronized (processor.lock) {
            WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling " + id);
            processor.cancelledIds.add(id);
            worker = processor.removeWorker(id);
        }
        WorkProcessor.interrupt(id, worker, 1);
        for (WorkScheduler scheduler : (List<WorkScheduler>) workSystem.schedulers) {
            scheduler.cancel(id);
        }
    }

    /**
     * Finds the position of an alignment line for a wrapper. A value already present in the
     * wrapper's own measure result wins, and a null entry there reads as Integer.MIN_VALUE, the
     * value that also means the line is absent. Otherwise the child's position for the line is
     * shifted by the child's offset inside the wrapper.
     */
    public static final int getAlignmentLine(LayoutNodeWrapper wrapper, AlignLine alignmentLine) {
        LayoutNodeWrapper child = wrapper.getChild();
        if (child == null) {
            Assertions.fail("Child of " + wrapper + " cannot be null when calculating alignment line");
        }
        if (wrapper.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
            Integer num = (Integer) wrapper.getMeasureResult().getAlignmentLines().get(alignmentLine);
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        }
        int position = child.getAlignment(alignmentLine);
        if (position == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // Both flags are saved and set only around placeChildren, so the child is placed with them
        // on before its position is read. The saved values, not false, are restored so that an
        // enclosing call's state survives.
        boolean z = child.placingForAlignment;
        boolean z2 = wrapper.shallowPlacing;
        child.placingForAlignment = true;
        wrapper.shallowPlacing = true;
        wrapper.placeChildren();
        child.placingForAlignment = z;
        wrapper.shallowPlacing = z2;
        // The packed position keeps one coordinate in the high 32 bits and the other in the low 32
        // bits; a horizontal line adds the low half, and any other line adds the high half.
        // Example: a packed value of (7 << 32) | 12 turns a horizontal line at 30 into 42, and
        // adds 7 to any other line.
        return position + (alignmentLine instanceof HorizontalAlignLine ? (int) (child.getPosition() & 4294967295L)
                : (int) (child.getPosition() >> 32));
    }

    /**
     * Builds file -> other: reason, leaving out each part that is null. Example: /a, /b and denied
     * give /a -> /b: denied, and /a alone gives just /a.
     */
    public static final String formatFileMessage(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": ".concat(str));
        }
        return sb.toString();
    }

    /**
     * Requires a non-null substitution, container and result list, reporting codes 1 to 3 through
     * throwInvalidArgument, and passes null for changed, so nothing is tracked. A null from
     * buildSubstitution leads to raiseError with the text Substitution failed.
     */
    public static TypeSubstitutorRef substituteTypes(List typeParameters, Flow2 originalSubstitution,
            DeclarationOwner newContainingDeclaration, ArrayList result) {
        if (originalSubstitution == null) {
            throwInvalidArgument(1);
            throw null;
        }
        if (newContainingDeclaration == null) {
            throwInvalidArgument(2);
            throw null;
        }
        if (result == null) {
            throwInvalidArgument(3);
            throw null;
        }
        TypeSubstitutorRef substitutor = buildSubstitution(typeParameters, originalSubstitution, newContainingDeclaration,
                result, null);
        if (substitutor != null) {
            return substitutor;
        }
        ConcurrentModification.raiseError("Substitution failed");
        return null;
    }

    /**
     * Copies typeParameters into fresh TypeParameterImpl instances owned by
     * newContainingDeclaration and substitutes their upper bounds. The first pass creates each
     * copy from the original's annotations, reified flag, variance, name and storage, using its
     * position i as index. It maps the original's constructor to the copy's default type and
     * appends the copy to result. The second pass adds each substituted bound to its copy and then
     * marks the copy initialized. Both passes follow list order.
     */
    public static TypeSubstitutorRef buildSubstitution(
            List typeParameters,
            Flow2 originalSubstitution,
            DeclarationOwner newContainingDeclaration,
            List result,
            boolean[] changed
    ) {
        if (originalSubstitution == null) {
            throwInvalidArgument(6);
            throw null;
        }
        if (newContainingDeclaration == null) {
            throwInvalidArgument(7);
            throw null;
        }
        if (result == null) {
            throwInvalidArgument(8);
            throw null;
        }
        // mapForConstructor feeds the substitutor, while map only links each original to its copy
        // for the second pass.
        HashMap mapForConstructor = new HashMap();
        HashMap map = new HashMap();
        int i = 0;
        for (TypeParameterRef typeParameter : (List<TypeParameterRef>) typeParameters) {
            Context2 annotations = typeParameter.getAnnotations();
            boolean reified = typeParameter.isReified();
            int variance = typeParameter.getVariance();
            Identifier name = typeParameter.getName();
            Storage storage = typeParameter.getStorage();
            Classifier classifier = typeParameter;
            TypeParameterBase typeParameterSubstitution = TypeParameterImpl.create(variance, i, annotations,
                    newContainingDeclaration, storage, name, reified);
            mapForConstructor.put(
                    classifier.getConstructor(),
                    new TypeArgument(1, typeParameterSubstitution.getDefaultType())
            );
            map.put(classifier, typeParameterSubstitution);
            result.add(typeParameterSubstitution);
            i++;
        }
        // Two substitutors share the new mapping: processor combines it with the original
        // substitution, and nonVisitedWrapper combines it with a SubstitutionWrapper around that
        // substitution. Only processor is returned.
        SubstitutionMap substitutor = new SubstitutionMap(mapForConstructor);
        TypeSubstitutorRef processor = TypeSubstitutorRef.create(originalSubstitution, substitutor);
        SubstitutionWrapper wrapper = new SubstitutionWrapper(originalSubstitution, 1);
        TypeSubstitutorRef nonVisitedWrapper = TypeSubstitutorRef.create(wrapper, substitutor);
        for (TypeParameterRef typeParameter : (List<TypeParameterRef>) typeParameters) {
            TypeParameterImpl typeParameterSubstitution2 = (TypeParameterImpl) map.get(typeParameter);
            for (State upperBound : (List<State>) typeParameter.getUpperBounds()) {
                Classifier classifier = upperBound.getTypeConstructor().getDeclaration();
                State substituted;
                // Bounds whose classifier is a type parameter accepted by TypeChecks.dependsOn go
                // through processor; all other bounds go through the wrapped substitutor. Both
                // calls pass the same first argument, 3.
                if (classifier instanceof TypeParameterRef && TypeChecks.dependsOn((TypeParameterRef) classifier, null, 6)) {
                    substituted = processor.substitute(3, upperBound);
                } else {
                    substituted = nonVisitedWrapper.substitute(3, upperBound);
                }
                // A bound that cannot be substituted ends the whole build with null; every copy is
                // already in result by then.
                if (substituted == null) {
                    return null;
                }
                // changed[0] is only ever set to true, never cleared, so the caller should pass
                // false. The comparison is by reference, so an equal but newly built type also
                // counts as changed.
                if (substituted != upperBound && changed != null) {
                    changed[0] = true;
                }
                if (typeParameterSubstitution2.initialized) {
                    ConcurrentModification.raiseIllegalState("Type parameter descriptor is already initialized: "
                            .concat(typeParameterSubstitution2.describe()));
                    return null;
                }
                // Bounds that Delays.isDefaultBound accepts are not stored, so a copy can end up
                // with fewer bounds than its original.
                if (Delays.isDefaultBound(substituted)) {
                    continue;
                }

                typeParameterSubstitution2.upperBounds.add(substituted);
            }

            if (typeParameterSubstitution2.initialized) {
                ConcurrentModification.raiseIllegalState("Type parameter descriptor is already initialized: "
                        .concat(typeParameterSubstitution2.describe()));
                return null;
            }

            // Set only after all of this copy's bounds are added; the initialized checks above
            // then turn any further bound addition into raiseIllegalState.
            typeParameterSubstitution2.initialized = true;
        }
        return processor;
    }

    /**
     * Converts image data to a Drawable: a wrapped drawable comes back as the same object, a
     * bitmap gets a new BitmapDrawable that uses resources for its density, and any other kind is
     * wrapped in ImageDataDrawable. toImageData is the reverse, so a BitmapDrawable comes back as
     * a new BitmapDrawable over the same bitmap.
     */
    public static final Drawable toDrawable(ImageData imageData, Resources resources) {
        if (imageData instanceof DrawableImage) {
            return ((DrawableImage) imageData).drawable;
        }
        if (imageData instanceof BitmapImage) {
            Bitmap bitmap = ((BitmapImage) imageData).bitmap;
            return new BitmapDrawable(resources, bitmap);
        }
        return new ImageDataDrawable(imageData, 1);
    }

    /**
     * Maps a stored work spec into a WorkSummary with nested step, progress and status summaries.
     * The spec's id and worker class name, each step's id, each progress item's key, value and
     * entry, and the status key and value must be non-null, or NullPointerException is thrown.
     * Missing optional parts map to null rather than empty: no steps give a null step list, and no
     * status gives a null status.
     */
    public static final WorkSummary mapToWorkInfo(WorkSpecInfo workSpec) {
        workSpec.getClass();
        String job_id = workSpec.id;
        job_id.getClass();
        String workerClassName = workSpec.workerClassName;
        workerClassName.getClass();
        String input_merger_class_name = workSpec.inputMergerClassName;
        String input = workSpec.input;
        String output = workSpec.output;
        Iterable steps = workSpec.steps;
        ArrayList stepList;
        if (steps != null) {
            int stepCount = CollectionUtils.collectionSizeOrDefault(steps, 10);
            stepList = new ArrayList<>(stepCount);
            for (WorkStep workInfoInternal : (Iterable<WorkStep>) steps) {
                workInfoInternal.getClass();
                String job_id2 = workInfoInternal.id;
                job_id2.getClass();
                String workerClassName2 = workInfoInternal.workerClassName;
                ArrayList tags = workInfoInternal.tags;
                ArrayList progress = workInfoInternal.progress.items;
                int progressCount = CollectionUtils.collectionSizeOrDefault(progress, 10);
                ArrayList progressList = new ArrayList<>(progressCount);
                for (ProgressItem progressInternal : (ArrayList<ProgressItem>) progress) {
                    progressInternal.getClass();
                    long timestamp = progressInternal.timestamp;
                    String key = progressInternal.key;
                    key.getClass();
                    String value = progressInternal.value;
                    value.getClass();
                    String entry = progressInternal.entry;
                    entry.getClass();
                    int state = progressInternal.state;
                    int attempt = progressInternal.attempt;
                    // ProgressSummary takes its fields in a different order from the order they
                    // are read: state, key, value, timestamp, entry, attempt.
                    progressList.add(new ProgressSummary(state, key, value, timestamp, entry, attempt));
                }
                stepList.add(new StepSummary(job_id2, workerClassName2, tags, progressList));
            }
        } else {
            stepList = null;
        }
        WorkStatus status = workSpec.getStatus();
        StatusSummary statusSummary;
        if (status != null) {
            long timestamp = status.timestamp;
            String key = status.key;
            key.getClass();
            String value = status.value;
            value.getClass();
            statusSummary = new StatusSummary(key, timestamp, value);
        } else {
            statusSummary = null;
        }
        return new WorkSummary(job_id, workerClassName, input_merger_class_name, input, output, stepList, statusSummary);
    }

    /**
     * Only a BitmapDrawable is unwrapped into its bitmap; every other drawable, including null, is
     * kept as a DrawableImage.
     */
    public static final ImageData toImageData(Drawable drawable) {
        return drawable instanceof BitmapDrawable ? new BitmapImage(((BitmapDrawable) drawable).getBitmap())
                : new DrawableImage(drawable);
    }

    /**
     * Parses one asset configuration from JSON and returns null for a null object or for any
     * Exception. use_case, asset_uri, version_id and thresholds are required because their getters
     * throw JSONException when they are missing. rules_uri is optional and becomes null when
     * absent. ThresholdGuard.disabled can switch threshold parsing off, either by class or by
     * parser instance, and thresholds are then null.
     */
    public static AssetConfig parseAssetConfig(JSONObject object) {
        AssetConfig config = null;
        if (object == null) {
            return null;
        }
        try {
            String useCase = object.getString("use_case");
            String assetUri = object.getString("asset_uri");
            String rulesUri = object.optString("rules_uri", null);
            int versionId = object.getInt("version_id");
            ThresholdParser parser = ThresholdParser.INSTANCE;
            JSONArray thresholdArray = object.getJSONArray("thresholds");
            Set disabled = ThresholdGuard.disabled;
            float[] thresholds;
            if (!disabled.contains(ThresholdParser.class)) {
                try {
                    if (!disabled.contains(parser) && thresholdArray != null) {
                        try {
                            // The array is sized in advance, so an entry whose getString throws
                            // JSONException keeps 0.0 and parsing goes on. A non-numeric string
                            // raises NumberFormatException, which the outer catch reports and
                            // turns into null thresholds. Example: ["0.5", "0.9"] gives 0.5 and
                            // 0.9, while ["0.5", "x"] gives null.
                            thresholds = new float[thresholdArray.length()];
                            int length = thresholdArray.length();
                            for (int index = 0; index < length; index++) {
                                try {
                                    String threshold = thresholdArray.getString(index);
                                    threshold.getClass();
                                    thresholds[index] = Float.parseFloat(threshold);
                                } catch (JSONException ignored) {
                                }
                            }
                        } catch (Throwable th) {
                            ThresholdGuard.report(parser, th);
                            thresholds = null;
                        }
                    } else {
                        thresholds = null;
                    }
                } catch (Throwable th) {
                    ThresholdGuard.report(ThresholdParser.class, th);
                    thresholds = null;
                }
            } else {
                thresholds = null;
            }
            // The config is built only after every required field is read, so a failure at any
            // earlier point leaves config null.
            config = new AssetConfig(Objects.requireNonNull(useCase), Objects.requireNonNull(assetUri), rulesUri,
                    versionId, thresholds);
        } catch (Exception ignored) {
        }
        return config;
    }

    /**
     * Declares NoSuchAlgorithmException, so callers must catch or declare it; the body only builds
     * a HashProvider around hasher.
     */
    public static HashProvider createHashProvider(Hasher hasher) throws NoSuchAlgorithmException {
        return new HashProvider(hasher);
    }

    /**
     * Adapts the digest source through DigestAdapter and wraps the adapter, not the source itself,
     * in CachingDigest.
     */
    public static CachingDigest wrapWithCache(DigestSource messageDigest) {
        return new CachingDigest(new DigestAdapter(messageDigest));
    }

    /**
     * Each getter from here to the end returns one static field of Durations with no conversion,
     * so the value is whatever Durations holds at the time of the call.
     */
    public static long getShortDurationMillis() {
        return Durations.shortDurationMillis;
    }

    public static long getMediumDurationMillis() {
        return Durations.mediumDurationMillis;
    }

    public static long getLongDurationMillis() {
        return Durations.longDurationMillis;
    }

    public static long getFadeDurationMillis() {
        return Durations.fadeDurationMillis;
    }

    public static long getSlideDurationMillis() {
        return Durations.slideDurationMillis;
    }

    public static long getPulseDurationMillis() {
        return Durations.pulseDurationMillis;
    }

    public static long getRippleDurationMillis() {
        return Durations.rippleDurationMillis;
    }

    public static long getRetryDelayMillis() {
        return Durations.retryDelayMillis;
    }

    public static long getBackoffMillis() {
        return Durations.backoffMillis;
    }

    public static long getMinDurationMillis() {
        return Durations.minDurationMillis;
    }

    public static long getMaxDurationMillis() {
        return Durations.maxDurationMillis;
    }

    public static long getIdleDurationMillis() {
        return Durations.idleDurationMillis;
    }

    /**
     * The Alt getters read their own fields, separate from those of getMinDurationMillis and
     * getHoldDurationMillis, so the two values in each pair can differ.
     */
    public static long getMinDurationMillisAlt() {
        return Durations.minDurationMillisAlt;
    }

    public static long getHoldDurationMillis() {
        return Durations.holdDurationMillis;
    }

    public static long getHoldDurationMillisAlt() {
        return Durations.holdDurationMillisAlt;
    }
}
