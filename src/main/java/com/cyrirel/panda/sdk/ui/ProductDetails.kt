/*
 * Declares an empty interface that product detail types such as SubscriptionDetails implement.
 */
package com.cyrirel.panda.sdk.ui

interface ProductDetails
