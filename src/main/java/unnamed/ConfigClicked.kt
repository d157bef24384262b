/*
 * Holds the experiment configuration that was clicked.
 */
package unnamed

data class ConfigClicked(val config: ExperimentConfig)
