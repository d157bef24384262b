/*
 * Classifies a sub member against a super member. It returns 4 when either one is not a
 * NamedMember or their names differ, 1 when both are marked, 3 when exactly one is marked, and 4
 * otherwise.
 */
package unnamed

internal class OverrideRelationChecker : OverrideChecker {
    override fun getOverridePriority(): Int = 3

    override fun classifyOverride(superMember: TypeParameterHolder, subMember: TypeParameterHolder, subclass: SubclassDescriptor?): Int =
        if (subMember !is NamedMember || superMember !is NamedMember || subMember.getName() != superMember.getName()) 4
        else if (MemberChecks.isMarked(subMember) && MemberChecks.isMarked(superMember)) 1
        else if (MemberChecks.isMarked(subMember) || MemberChecks.isMarked(superMember)) 3
        else 4
}
