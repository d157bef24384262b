/*
 * Static member scope for a Java class that answers name and member lookups. Names come from
 * memberIndex, the scope that findOwningProperty finds, synthetic static members, and, for enums,
 * valueOf, values and entries. The collect methods resolve candidates through collectStaticMembers
 * with the overridingUtil from the resolver components. Properties go through simplifyIntersection
 * so candidates that reduce to the same member are resolved together.
 */
package unnamed

class EnumClassMemberScope(
    y: ResolverContext,
    val classInfo: JavaClassInfo,
    val ownerDescriptor: ClassOwnerDescriptor
) : StaticScopeBase(y, null) {
    override fun getClassDescriptor(): OwnerDescriptor {
        return ownerDescriptor
    }

    override fun getContributedClassifier(
        name: MemberName,
        location: Int
    ): TypeParameterOwner? {
        // Contributes no classifiers: null for every name and location.
        return null
    }

    override fun getContributedVariables(
        kindFilter: KindFilter,
        nameFilter: ((MemberName) -> Boolean)?
    ): Set<MemberName> {
        return ResetEvent
    }

    override fun getContributedFunctions(
        kindFilter: KindFilter,
        nameFilter: NameFilter?
    ): Set<MemberName> {
        // Copied into a mutable set so names from the other sources can be added without touching
        // the index.
        val functions: MutableSet<MemberName> = (memberIndex.invoke() as MemberIndex).methodNames().toMutableSet()
        val owningProperty: ClassOwnerDescriptor = ownerDescriptor
        // When no owning scope is found, ResetEvent is added in place of its function names.
        val property: StaticClassScope? = ComposeUtils2.findOwningProperty(owningProperty)

        functions.addAll(property?.functionNames() ?: ResetEvent)

        if (classInfo.klass.isEnum) {
            functions.addAll(listOf(EnumNames.VALUE_OF, EnumNames.VALUES))
        }

        // Static function names supplied by the synthetic member provider for this owner are added
        // last.
        functions.addAll(
            ((context.components as ResolverComponents).syntheticMembers as SyntheticMemberProviderImpl)
                .staticFunctionNames(context, owningProperty)
        )

        return functions
    }

    override fun getFunctionNames(): MemberIndex {
        // Index over classInfo, filtered by StaticMemberFilter.
        return ClassMemberIndex(classInfo, StaticMemberFilter)
    }

    override fun getNonDeclaredFunctionNames(kindFilter: KindFilter): Set<MemberName> {
        // Starts from the index's field names, then walks supertypes depth-first from the owner,
        // with the visitor receiving this same set and CollectionSelector.
        val supertypeNames: MutableSet<MemberName> = (memberIndex.invoke() as MemberIndex).fieldNames().toMutableSet()
        UiHelpers6.dfsTraverse(
            listOf(ownerDescriptor),
            CompatHelper.quaternary,
            SupertypeScopeVisitor(ownerDescriptor, supertypeNames, CollectionSelector)
        )
        if (classInfo.klass.isEnum) {
            supertypeNames.add(EnumNames.ENTRIES)
        }
        return supertypeNames
    }

    override fun collectFunctions(
        name: MemberName,
        result: ArrayList<FunctionMember>
    ) {
        // Appends the generated static functions for this name directly into result.
        val components = context.components as ResolverComponents
        (components.syntheticMembers as SyntheticMemberProviderImpl)
            .generateStaticFunctions(context, ownerDescriptor, name, result)
    }

    override fun collectSyntheticFunctions(
        result: LinkedHashSet<FunctionMember>,
        name: MemberName
    ) {
        // Functions with this name from the owning scope, queried with 15; a missing scope gives
        // ResetEvent.
        val owningProperty = ComposeUtils2.findOwningProperty(ownerDescriptor)
        val ownerCallableMemberDescriptor: Collection<FunctionMember> =
            owningProperty?.findFunctions(name, 15)?.toSet() ?: ResetEvent

        // Merges these inherited candidates against what result already holds, using
        // overridingUtil, and appends the outcome.
        val libReplaceds = AppUtilsKt.collectStaticMembers(
            name,
            ownerCallableMemberDescriptor,
            result,
            ownerDescriptor,
            ((context.components as ResolverComponents).typeCheckerProvider as TypeCheckerProviderImpl).overridingUtil
        )
        result.addAll(libReplaceds)

        // valueOf and values are added only for enum classes and only when the requested name
        // matches.
        if (classInfo.klass.isEnum) {
            when (name) {
                EnumNames.VALUE_OF -> result.add(SharedUiUtils.createValueOfFunction(ownerDescriptor))
                EnumNames.VALUES -> result.add(SharedUiUtils.createValuesFunction(ownerDescriptor))
            }
        }
    }

    override fun collectSyntheticStaticFunctions(
        name: MemberName,
        result: ArrayList<PropertyMember>
    ) {
        // Ordered set of properties with this name, gathered from supertypes depth-first.
        val ownerCallableMemberDescriptors = LinkedHashSet<PropertyMember>()
        val lookup = MemberLookup(name, 1)
        UiHelpers6.dfsTraverse(
            listOf(ownerDescriptor),
            CompatHelper.quaternary,
            SupertypeScopeVisitor(ownerDescriptor, ownerCallableMemberDescriptors, lookup)
        )

        // If result already has members, all candidates are merged in one call; otherwise they are
        // grouped first.
        if (!result.isEmpty()) {
            result.addAll(
                AppUtilsKt.collectStaticMembers(
                    name,
                    ownerCallableMemberDescriptors,
                    result,
                    ownerDescriptor,
                    ((context.components as ResolverComponents).typeCheckerProvider as TypeCheckerProviderImpl).overridingUtil
                )
            )
        } else {
            // Group the members by the member they resolve to, then resolve each group separately
            val valueAndTypes: MutableMap<PropertyMember, MutableList<PropertyMember>> = LinkedHashMap()
            for (ownerCallableMemberDescriptor in ownerCallableMemberDescriptors) {
                // Key for grouping; for example, two kind-2 candidates whose overridden members
                // both reduce to property P fall into P's group.
                val receiverType: PropertyMember = simplifyIntersection(ownerCallableMemberDescriptor)
                valueAndTypes.getOrPut(receiverType) { ArrayList() }.add(ownerCallableMemberDescriptor)
            }

            // Results are buffered and added after the loop, so every group is checked against the
            // same contents of result.
            val valueAndTypesList = ArrayList<PropertyMember>()
            for ((_, callableMemberDescriptors: MutableList<PropertyMember>) in valueAndTypes) {
                val libReplaceds = AppUtilsKt.collectStaticMembers(
                    name,
                    callableMemberDescriptors,
                    result,
                    ownerDescriptor,
                    ((context.components as ResolverComponents).typeCheckerProvider as TypeCheckerProviderImpl).overridingUtil
                )
                valueAndTypesList.addAll(libReplaceds)
            }
            result.addAll(valueAndTypesList)
        }

        // The entries property is added only when createEntriesProperty returns a value.
        if (classInfo.klass.isEnum && name == EnumNames.ENTRIES) {
            SharedUiUtils.createEntriesProperty(ownerDescriptor)?.let { result.add(it) }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Members whose kind is not 2 are returned unchanged. For kind 2, each overridden member
         * is simplified recursively and duplicates are removed. single() throws unless exactly one
         * distinct member remains, which includes the case where there are none.
         */
        @JvmStatic
        fun simplifyIntersection(type: PropertyMember): PropertyMember {
            if (type.kind != 2) {
                return type
            }

            return type
                .overriddenMembers()
                .map { simplifyIntersection(it) }
                .distinct()
                .single()
        }
    }
}
