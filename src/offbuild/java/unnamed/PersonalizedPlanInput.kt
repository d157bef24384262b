package unnamed

@y0h
public data class PersonalizedPlanInput(val target: String, val level: String, val skills: List<Any?>, val duration: String?, val goals: List<Any?>) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (!(other is PersonalizedPlanInput)) {
            return false;
        }
        if (!(this.target == other.target)) {
            return false;
        }
        if (!(this.level == other.level)) {
            return false;
        }
        if (!(this.duration == other.duration)) {
            return false;
        }
        if (!(this.skills == other.skills)) {
            return false;
        }
        if (!(this.goals == other.goals)) {
            return false;
        }
        return true;
    }

    public override fun hashCode(): Int {
        // Hash order is target, level, duration, skills, then goals is added. A null duration is
        // allowed and contributes no error.
        return this.goals.hashCode() + StringUtils.hashWithList(StringUtils.hashWithString(StringUtils.hashWithString(this.target.hashCode() * 31, 31, this.level), 31, this.duration), 31, this.skills);
    }

    public override fun toString(): String {
        // Output lists duration and skills before goals, which differs from constructor order.
        val b: StringBuilder = StringBuilderKt.start("PersonalizedPlanInput(target=", this.target, ", level=", this.level, ", duration=");
        ArcHelper.appendParts(b, this.duration, ", skills=", this.skills, ", goals=");
        return BuilderUtils.finish(b, this.goals, ")");
    }
}
