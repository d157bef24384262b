/*
 * Stores a revision, title, kind, subtitle, level and priority, and each static setter records its
 * own bit in zzd next to the value. The default instance zzb is passed to g7m.f at class load and
 * backs newBuilder and j.
 */
package unnamed;

public final class ConfigMessage extends g7m {
    private static final ConfigMessage zzb = new ConfigMessage();
    private int zzd;
    private int zze;
    private int zzg;
    private int zzi;
    private int zzj;
    private String zzf = "";
    private String zzh = "";

    static {
        g7m.f(ConfigMessage.class, zzb);
    }

    public static void setRevision(ConfigMessage configMessage, int i) {
        // Bits used: revision 1, title 2, kind 4, subtitle 8, level 16, priority 32. Setting title
        // and level gives zzd 18.
        configMessage.zzd |= 1;
        configMessage.zze = i;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) zzb.k();
    }

    public static void setSubtitle(ConfigMessage configMessage, String str) {
        configMessage.zzd |= 8;
        configMessage.zzh = str;
    }

    public static void setTitle(ConfigMessage configMessage, String str) {
        // A null title throws here before any bit is set; setSubtitle has no such check.
        str.getClass();
        configMessage.zzd |= 2;
        configMessage.zzf = str;
    }

    public static void setPriority(ConfigMessage configMessage, int i) {
        configMessage.zzd |= 32;
        configMessage.zzj = i;
    }

    public static void setLevel(ConfigMessage configMessage, int i) {
        configMessage.zzd |= 16;
        configMessage.zzi = i;
    }

    public static void setKind(ConfigMessage configMessage, int i) {
        // The stored value is KindNumbers.numberOf(i), not i itself.
        configMessage.zzg = KindNumbers.numberOf(i);
        configMessage.zzd |= 4;
    }

    @Override
    public final Object j(int i) {
        // With i2 = i − 1: i 1 gives byte 1, 3 the xam, 4 a new message, 5 a builder on zzb, and 6
        // zzb; any other i throws NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new xam(zzb, "", new Object[]{"", "", "", "", KindVerifier.INSTANCE, "", "", ""});
        }
        if (i2 == 3) {
            return new ConfigMessage();
        }
        if (i2 != 4) {
            if (i2 == 5) {
                return zzb;
            }
            throw null;
        }
        return new ConfigMessageBuilder(zzb);
    }
}
