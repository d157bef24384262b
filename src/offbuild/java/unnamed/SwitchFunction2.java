/*
 * Single-argument function that runs one of thirty branches chosen by kind: 0 to 28, with every
 * other value reaching the File branch. The branches build animation source and combiner pairs,
 * read Resources from a local scope, dispose of or shut down a service host, register motion and
 * node callbacks, check nodes, read the active course row and turn a File into its canonical path.
 * Each branch casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.appsflyer.sdk_base.util.AndroidExtensionsKt;

import java.io.File;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction2 implements Function1 {
    public final int kind;

    public SwitchFunction2(CoursesDispatch coursesDispatch, int intValue) {
        this.kind = intValue;
    }

    public SwitchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // z starts true and is cleared only by kind 14.
            boolean z = true;
            switch (this.kind) {
                case 0: {
                    AnimatedValue animatedValue = (AnimatedValue) obj;
                    // Kinds 0 and 20 build the same pair: an animated source from the fixed spec
                    // with a new FlowMapper, plus the value's current combiner.
                    return ValuePairs.of(FlowOps.source(AnimationSpecs.create(600, 0, null, 6), new FlowMapper(6)), animatedValue.currentCombiner());
                }
                case 1: {
                    AnimatedValue animatedValue2 = (AnimatedValue) obj;
                    // Kinds 1 and 21 ignore the value and return the empty source and the empty
                    // combiner.
                    return ValuePairs.of(FlowSource.EMPTY, ValueCombiner.EMPTY);
                }
                case 2: {
                    ResultValue resultValue = (ResultValue) obj;
                    // Kind 2 returns its argument unchanged.
                    return resultValue;
                }
                case 3: {
                    LocalScope localMap = (LocalScope) obj;
                    // Read only to register the dependency.
                    localMap.currentValueOf(LocalKeys.DEPENDENCY);
                    // CONTEXT must resolve to an Android Context, whose Resources are returned.
                    Object b = localMap.currentValueOf(LocalKeys.CONTEXT);
                    return ((Context) b).getResources();
                }
                case 4:
                    return AndroidExtensionsKt.a((Byte) obj);
                case 5: {
                    ServiceHost serviceHost = (ServiceHost) obj;
                    // Kind 5 disposes of the host through ComponentUtils, while kind 6 calls the
                    // host's own shutdown; both return Unit.
                    ComponentUtils.dispose(serviceHost);
                    return Unit.INSTANCE;
                }
                case 6:
                    ((ServiceHost) obj).shutdown();
                    return Unit.INSTANCE;
                case 7: {
                    DispatchedFlows wrapMotion = (DispatchedFlows) obj;
                    // Kind 7 registers a primary and then a secondary motion handler on the same
                    // flows object.
                    wrapMotion.register(MotionKeys.PRIMARY, new PrimaryMotionHandler(3, null));
                    wrapMotion.register(CommonConverters.SECONDARY_KEY, new SecondaryMotionHandler(2, null, 0));
                    return Unit.INSTANCE;
                }
                case 8: {
                    AssignTarget target = (AssignTarget) obj;
                    // Kinds 8 and 26 accept an AssignTarget and do nothing else.
                    return Unit.INSTANCE;
                }
                case 9: {
                    AnimatedValue animatedValue3 = (AnimatedValue) obj;
                    // Kinds 9 to 12 read their source and combiner through SpecSelectors. Kind 10
                    // joins EXTRA_COMBINER with COMBINER via plus, in that order, and kind 12
                    // pairs the empty source with ALTERNATE_COMBINER.
                    FlowSource flowSource = (FlowSource) SpecSelectors.SOURCE.invoke(animatedValue3);
                    return ValuePairs.of(flowSource, (ValueCombiner) SpecSelectors.COMBINER.invoke(animatedValue3));
                }
                case 10: {
                    AnimatedValue animatedValue4 = (AnimatedValue) obj;
                    return ValuePairs.of(FlowSource.EMPTY, ((ValueCombiner) SpecSelectors.EXTRA_COMBINER.invoke(animatedValue4)).plus((ValueCombiner) SpecSelectors.COMBINER.invoke(animatedValue4)));
                }
                case 11: {
                    AnimatedValue animatedValue5 = (AnimatedValue) obj;
                    return ValuePairs.of((FlowSource) SpecSelectors.ALTERNATE_SOURCE.invoke(animatedValue5), (ValueCombiner) SpecSelectors.COMBINER.invoke(animatedValue5));
                }
                case 12: {
                    AnimatedValue animatedValue6 = (AnimatedValue) obj;
                    return ValuePairs.of(FlowSource.EMPTY, (ValueCombiner) SpecSelectors.ALTERNATE_COMBINER.invoke(animatedValue6));
                }
                case 13: {
                    TreeElement treeElement = (TreeElement) obj;
                    // Elements that are not AttachableElement, null included, pass silently; a
                    // deactivated one is only logged, and Unit is returned either way.
                    AttachableElement instance = treeElement instanceof AttachableElement ? (AttachableElement) treeElement : null;
                    if (instance != null) {
                        if (instance.deactivated) {
                            Logs.error("Apply is called on deactivated node " + treeElement);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    Candidate registerExternalPointer = (Candidate) obj;
                    // Kind 14 answers false only for AbstractNode instances; anything else, null
                    // included, yields true.
                    if (registerExternalPointer instanceof AbstractNode) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
                case 15: {
                    DispatchedFlows registerNodeCallbacks = (DispatchedFlows) obj;
                    // payload must be an ItemBundle, and both callbacks are constructed with the
                    // same items list and keys set.
                    ItemBundle itemBundle = (ItemBundle) registerNodeCallbacks.payload;
                    ArrayList items = itemBundle.items;
                    Set keys = itemBundle.keys;
                    registerNodeCallbacks.register(LocalMotions.CALLBACK_KEY, new DeferredDispatch(registerNodeCallbacks, null, items, keys));
                    registerNodeCallbacks.register(ObserverKeys2.CALLBACK_KEY, new ExecutionScope(registerNodeCallbacks, null, items, keys));
                    return Unit.INSTANCE;
                }
                case 16: {
                    TypeKey typeKey = (TypeKey) obj;
                    // Kind 16 returns the string form of the key's value; a null value throws
                    // NullPointerException.
                    return typeKey.value.toString();
                }
                case 17: {
                    CoroutineContext.Element element = (CoroutineContext.Element) obj;
                    // Kind 17 narrows a coroutine context element to ElementType and yields null
                    // for any other element.
                    return element instanceof ElementType ? (ElementType) element : null;
                }
                case 18: {
                    SupportDatabase database = (SupportDatabase) obj;
                    // LIMIT 1 and the single step mean at most one active course is read; when no
                    // row matches, null is returned.
                    DatabaseStatement statement = database.prepare("SELECT `AddedCourse`.`id` AS `id`, `AddedCourse`.`level` AS `level`, `AddedCourse`.`lastActivityAt` AS `lastActivityAt`, `AddedCourse`.`isActive` AS `isActive` FROM AddedCourse WHERE isActive=1 LIMIT 1");
                    AddedCourse course = null;
                    try {
                        if (statement.step()) {
                            String id = statement.getText(0);
                            String level = statement.getText(1);
                            String lastActivityAt = null;
                            // A NULL lastActivityAt column is passed on as a null string instead
                            // of being read as text.
                            if (!statement.isNull(2)) {
                                lastActivityAt = statement.getText(2);
                            }
                            OffsetDateTime time = CommonConverters.toOffsetDateTime(lastActivityAt);
                            // The column is read as a long and counts as active when nonzero.
                            boolean isActive = (int) statement.getLong(3) != 0;
                            course = new AddedCourse(id, level, time, isActive);
                        }
                    } finally {
                        // Closing in finally releases the statement even when step or the
                        // converter throws.
                        statement.close();
                    }
                    return course;
                }
                case 19: {
                    SupportDatabase database = (SupportDatabase) obj;
                    // Kind 19 repeats kind 18's query and row mapping exactly.
                    DatabaseStatement statement = database.prepare("SELECT `AddedCourse`.`id` AS `id`, `AddedCourse`.`level` AS `level`, `AddedCourse`.`lastActivityAt` AS `lastActivityAt`, `AddedCourse`.`isActive` AS `isActive` FROM AddedCourse WHERE isActive=1 LIMIT 1");
                    AddedCourse course = null;
                    try {
                        if (statement.step()) {
                            String id = statement.getText(0);
                            String level = statement.getText(1);
                            String lastActivityAt = null;
                            if (!statement.isNull(2)) {
                                lastActivityAt = statement.getText(2);
                            }
                            OffsetDateTime time = CommonConverters.toOffsetDateTime(lastActivityAt);
                            boolean isActive = (int) statement.getLong(3) != 0;
                            course = new AddedCourse(id, level, time, isActive);
                        }
                    } finally {
                        statement.close();
                    }
                    return course;
                }
                case 20: {
                    AnimatedValue animatedValue7 = (AnimatedValue) obj;
                    return ValuePairs.of(FlowOps.source(AnimationSpecs.create(600, 0, null, 6), new FlowMapper(6)), animatedValue7.currentCombiner());
                }
                case 21: {
                    AnimatedValue animatedValue8 = (AnimatedValue) obj;
                    return ValuePairs.of(FlowSource.EMPTY, ValueCombiner.EMPTY);
                }
                case 22: {
                    AnimatedValue animatedValue9 = (AnimatedValue) obj;
                    // Kind 22 keeps the value's current combiner but drops its source.
                    return ValuePairs.of(FlowSource.EMPTY, animatedValue9.currentCombiner());
                }
                case 23:
                    // If reject returns normally, throw null raises NullPointerException, so kind
                    // 23 never yields a value.
                    AnalyticsTracker2.reject(obj);
                    throw null;
                case 24:
                    return ThemeManager.resolve(obj);
                case 25: {
                    DispatchedFlows takeForDispose = (DispatchedFlows) obj;
                    // Unlike kinds 7 and 15, kind 25 writes the callback straight into the node's
                    // slots instead of calling register.
                    takeForDispose.node.slots.put(ObserverKeys.CALLBACK_KEY, new DeferredDispatch3(3, null));
                    return Unit.INSTANCE;
                }
                case 26: {
                    AssignTarget target2 = (AssignTarget) obj;
                    return Unit.INSTANCE;
                }
                case 27: {
                    AnimatedValue animatedValue10 = (AnimatedValue) obj;
                    // Kinds 27 and 28 return a FlowPair instead of ValuePairs.of; 27 animates only
                    // the source and 28 only the combiner, each with the same spec as kind 0.
                    return new FlowPair(FlowOps.source(AnimationSpecs.create(600, 0, null, 6), new FlowMapper(6)), ValueCombiner.EMPTY, 4);
                }
                case 28: {
                    AnimatedValue animatedValue11 = (AnimatedValue) obj;
                    return new FlowPair(FlowSource.EMPTY, FlowOps.combiner(AnimationSpecs.create(600, 0, null, 6), new FlowMapper(6)), 4);
                }
                default: {
                    File file = (File) obj;
                    // The File is resolved to its canonical form before its absolute path string
                    // is wrapped in CanonicalPath.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    return new CanonicalPath(absolutePath);
                }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables, errors included, leave invoke as thrown, without a
            // wrapping exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getCanonicalFile) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
