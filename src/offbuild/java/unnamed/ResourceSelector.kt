/*
 * Picks the one drawable file that best fits a ResourceEnvironment by narrowing candidates in
 * stages: language with script and region, then variant, then density. filterByQualifier performs
 * each single-qualifier step, preferring exact matches and falling back to files that say nothing
 * about that qualifier kind. selectBestFile returns as soon as one file remains, and throws when
 * none or several survive.
 */
package unnamed

internal object ResourceSelector {

    val emptyMarker = ResourceMarker()
    val cache = ResourceCache(1, CacheEntryFactory(16))

    /**
     * Reads SelectorConfig.value once, when the object is first initialized.
     */
    init {
        SelectorConfig.value
    }

    // Keeps resources carrying the qualifier, or else those with no qualifier of its kind
    fun filterByQualifier(
        resources: List<ResourceUri>,
        qualifier: ResourceQualifier,
    ): List<ResourceUri> {
        // For a RegionCode qualifier US with files tagged US, GB and untagged, the result is the
        // US file; for FR it is only the untagged file.
        val res = resources.filter { res ->
            res.qualifiers.any { it == qualifier }
        }.ifEmpty {
            resources.filter { res ->
                res.qualifiers.none { it::class == qualifier::class }
            }
        }

        return res
    }

    fun selectBestFile(
        resource: DrawableResource,
        environment: ResourceEnvironment,
    ): ResourceUri? {
        val files: List<ResourceUri> = resource.items.toList()
        val language = environment.language
        val script = environment.script
        val region = environment.region

        // Files with no language, script or region qualifier serve as the fallback when no
        // language-specific file fits.
        val nonLangRegFiles = files.filter { res -> res.qualifiers.none { it is LanguageCode || it is ScriptCode || it is RegionCode } }

        var matchedFiles: List<ResourceUri> = nonLangRegFiles

        // Filter by LanguageCode
        val languageFiles = files.filter { res -> res.qualifiers.any { it == language } }

        if (languageFiles.isNotEmpty()) {
            // Filter by ScriptCode and RegionCode - multiple qualifiers set
            val regionFiles = filterByQualifier(languageFiles.filter { res -> res.qualifiers.any { it == script } }, region)
                .ifEmpty {
                    // Fallback, filter by RegionCode
                    filterByQualifier(languageFiles.filter { res -> res.qualifiers.none { it is ScriptCode } }, region)
                }
                .ifEmpty {
                    // When the environment has no script, language files carrying any script are
                    // still allowed as a last try.
                    if (script.code.isEmpty()) {
                        filterByQualifier(languageFiles, region)
                    } else {
                        emptyList()
                    }
                }

            // If language files exist but none survive the region steps, the language-neutral
            // files stay in use.
            if (regionFiles.isNotEmpty()) {
                matchedFiles = regionFiles
            }
        }

        if (matchedFiles.size == 1) return matchedFiles.first()

        matchedFiles = filterByQualifier(matchedFiles, environment.variant)
        if (matchedFiles.size == 1) return matchedFiles.first()

        val targetDensity = environment.density.dpi
        // Filter by DensityBucket: the nearest density not below the target, then the nearest one below it
        matchedFiles = DensityBucket.entries
            .filter { it.dpi >= targetDensity }
            .sortedBy { it.dpi }
            .firstNotNullOfOrNull { matching ->
                matchedFiles.filter { res ->
                    res.qualifiers.any {
                        it == matching
                    }
                }.takeIf { it.isNotEmpty() }
            } ?: (DensityBucket.entries - DensityBucket.LDPI)
                .filter { it.dpi < targetDensity }
                .sortedByDescending { it.dpi }
                .firstNotNullOfOrNull { matching ->
                    matchedFiles.filter { res ->
                        res.qualifiers.any {
                            it == matching
                        }
                    }.takeIf { it.isNotEmpty() }
                }
                    ?: matchedFiles.filter { res ->
                        res.qualifiers.none { it is DensityBucket }
                    }.ifEmpty {
                        matchedFiles.filter { res ->
                            res.qualifiers.any { it == DensityBucket.LDPI }
                        }
                    }

        if (matchedFiles.size == 1) return matchedFiles.first()

        if (matchedFiles.isEmpty()) {
            error("Resource with ID='${resource.id}' not found")
        }

        // Several files remain, so the error lists each one's qualifiers joined by dots.
        val message = "Resource with ID='${resource.id}' has more than one file: ${
            matchedFiles.joinToString { res ->
                res.qualifiers.joinToString(".")
            }
        }"

        error(message)
    }
}
