/*
 * Plain value record of a process's name, pid, importance and default flag.
 */
package unnamed

data class ProcessDetails(
  val processName: String,
  val pid: Int,
  val importance: Int,
  val isDefaultProcess: Boolean
)
