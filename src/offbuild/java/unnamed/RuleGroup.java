/*
 * Keeps an lob list of bdc rules with room for 16 and an lnb built with 10. evaluate asks every
 * rule about a node, and prune removes rules whose d.h() returns true.
 */
package unnamed;

public class RuleGroup {
    public final lob rules = new lob(0, new bdc[16]);
    public final lnb queue = new lnb(10);

    public boolean evaluate(jga node, by8 size_holder, fxm positioned_node, boolean isFastUpdate) {
        Object[] items = this.rules.a;
        int _count = this.rules.c;
        boolean status = false;
        // Every rule is evaluated; the result is true if any of them returned true.
        for (int i = 0; i < _count; i++) {
            if (((bdc) items[i]).a(node, size_holder, positioned_node, isFastUpdate)) {
                status = true;
            }
        }
        return status;
    }

    public void prune(fxm positioned_node) {
        lob rules = this.rules;
        // Indices run downward from rules.c - 1, so if l(i) shortens the list, the entries not yet
        // visited keep their indices.
        for (int i = rules.c - 1; -1 < i; i--) {
            if (!((bdc) rules.a[i]).d.h()) continue;
            rules.l(i);
        }
    }
}
