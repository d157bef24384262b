package io.customer.sdk

/** STAND-IN for the customer.io SDK (not served by any registry): the data center a workspace lives in. */
enum class Region {
    US,
    EU,
}
