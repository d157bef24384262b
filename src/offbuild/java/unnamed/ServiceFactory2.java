/*
 * Acts as a switch-based factory behind Provider2: the kind fixed at construction picks what
 * invoke returns. Some branches create a new object, some return a library's shared instance, and
 * the rest run setup code. Constants exist for kinds 0 to 22, but invoke also handles 23 to 28,
 * which only a direct constructor call can reach. Any other kind gets ProvidedServiceFallback. The
 * branch runs again on each call, so the branches that use new give a new object every time.
 */
package unnamed;

import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Clock;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceFactory2 implements Provider2 {
    public final int kind;
    public static final ServiceFactory2 PROVIDER_0 = new ServiceFactory2(0);
    public static final ServiceFactory2 PROVIDER_1 = new ServiceFactory2(1);
    public static final ServiceFactory2 PROVIDER_2 = new ServiceFactory2(2);
    public static final ServiceFactory2 PROVIDER_3 = new ServiceFactory2(3);
    public static final ServiceFactory2 PROVIDER_4 = new ServiceFactory2(4);
    public static final ServiceFactory2 PROVIDER_5 = new ServiceFactory2(5);
    public static final ServiceFactory2 PROVIDER_6 = new ServiceFactory2(6);
    public static final ServiceFactory2 PROVIDER_7 = new ServiceFactory2(7);
    public static final ServiceFactory2 PROVIDER_8 = new ServiceFactory2(8);
    public static final ServiceFactory2 PROVIDER_9 = new ServiceFactory2(9);
    public static final ServiceFactory2 PROVIDER_10 = new ServiceFactory2(10);
    public static final ServiceFactory2 PROVIDER_11 = new ServiceFactory2(11);
    public static final ServiceFactory2 PROVIDER_12 = new ServiceFactory2(12);
    public static final ServiceFactory2 PROVIDER_13 = new ServiceFactory2(13);
    public static final ServiceFactory2 PROVIDER_14 = new ServiceFactory2(14);
    public static final ServiceFactory2 PROVIDER_15 = new ServiceFactory2(15);
    public static final ServiceFactory2 PROVIDER_16 = new ServiceFactory2(16);
    public static final ServiceFactory2 PROVIDER_17 = new ServiceFactory2(17);
    public static final ServiceFactory2 PROVIDER_18 = new ServiceFactory2(18);
    public static final ServiceFactory2 PROVIDER_19 = new ServiceFactory2(19);
    public static final ServiceFactory2 PROVIDER_20 = new ServiceFactory2(20);
    public static final ServiceFactory2 PROVIDER_21 = new ServiceFactory2(21);
    public static final ServiceFactory2 PROVIDER_22 = new ServiceFactory2(22);

    public ServiceFactory2(int i) {
        this.kind = i;
    }

    /**
     * The owner argument is not stored; this behaves exactly like the single-argument constructor.
     */
    public ServiceFactory2(Object owner, int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = new ProvidedService0();
                break;
            case 1:
                result = ProvidedServices1.create();
                break;
            case 2:
                result = AppsFlyerLib.getInstance();
                break;
            case 3:
                // A clock in the system default time zone, read when invoke runs.
                result = Clock.systemDefaultZone();
                break;
            case 4:
                result = ProvidedServices4.instance;
                break;
            case 5:
                result = tjh.H(kotlin.coroutines.e.c(w0j.a(), h75.a));
                break;
            case 6:
                result = new ProvidedService6();
                break;
            case 7:
                result = new ProvidedService7();
                break;
            case 8:
                result = new ProvidedService8();
                break;
            case 9:
                result = new ProvidedService9();
                break;
            case 10:
                result = new ProvidedService10();
                break;
            case 11:
                result = new ProvidedService11();
                break;
            case 12:
                result = new ProvidedService12();
                break;
            case 13:
                // Logging level BODY makes the interceptor log request and response headers and
                // bodies.
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
                Logger logger = LoggerHolder.logger;
                Object[] args = new Object[0];
                // Calling getClass on the held logger throws NullPointerException if it is null,
                // before Logger.log runs with no arguments.
                logger.getClass();
                Logger.log(args);
                result = httpLoggingInterceptor;
                break;
            case 14:
                result = new ProvidedService14();
                break;
            case 15:
                result = ProvidedServices15.create();
                break;
            case 16:
                u96 defaultSettings = new u96(0);
                // The new settings object takes fields a and b from a freshly built default one.
                u96 settings = new u96();
                settings.a = defaultSettings.a;
                settings.b = defaultSettings.b;
                o96 remoteConfig = ((wzf) e86.d().b(wzf.class)).b("firebase");
                HashMap map = new HashMap();
                map.put("preland_purchase", RemoteDefaults.purchase.value);
                remoteConfig.getClass();
                HashMap map2 = new HashMap();
                // Every default value becomes a string: a byte array through new String with the
                // platform default charset, anything else through toString.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object obj = entry.getValue();
                    if (obj instanceof byte[]) {
                        map2.put((String) entry.getKey(), new String((byte[]) obj));
                    } else {
                        map2.put((String) entry.getKey(), obj.toString());
                    }
                }
                // If the JSON container can't be built, the error is logged, the completed task
                // from Tasks.forResult is discarded, and this block ends, so no defaults are
                // applied. The settings step after the block runs in both cases.
                applyDefaults:
                {
                    ci3 container;
                    try {
                        bi3 builder = ci3.d();
                        builder.a = new JSONObject(map2);
                        container = builder.a();
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                        Tasks.forResult(null);
                        break applyDefaults;
                    }
                    // The defaults container goes to remoteConfig.e.e, and j65(19) is chained on
                    // success using the q86 executor. The task is not awaited.
                    Task task = remoteConfig.e.e(container);
                    j65 j65Continuation = new j65(19);
                    task.onSuccessTask(q86.INSTANCE, j65Continuation);
                }
                // Tasks.call runs the zh3 callable on executor remoteConfig.b in the background,
                // so the caller may get remoteConfig before the settings and defaults take effect.
                Tasks.call(remoteConfig.b, new zh3(2, remoteConfig, settings));
                result = remoteConfig;
                break;
            case 17:
                result = new ClockSource();
                break;
            case 18:
                result = new ProvidedService18();
                break;
            case 19:
                result = new ProvidedService19();
                break;
            case 20:
                result = new ProvidedService20();
                break;
            case 21:
                result = new ProvidedService21();
                break;
            case 22:
                result = new ProvidedService22();
                break;
            case 23:
                result = new ProvidedService23();
                break;
            case 24:
                // Returns the FirebaseAuth instance of the default Firebase app; getClass fails
                // fast if it is null.
                FirebaseAuth firebaseAuthInstance = FirebaseAuth.getInstance();
                firebaseAuthInstance.getClass();
                result = firebaseAuthInstance;
                break;
            case 25:
                result = new ProvidedService25();
                break;
            case 26:
                result = l31.i(oh8.d, new ConfigureAction(19));
                break;
            case 27:
                result = new ProvidedService27();
                break;
            case 28:
                result = new ProvidedService28();
                break;
            // Handles every kind outside 0 to 28, negative values included.
            default:
                result = new ProvidedServiceFallback();
                break;
        }
        return result;
    }
}
