package io.customer.messaginginapp

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the app's listener for in-app
 * message events. This stand-in shows no in-app messages, so it calls no listener method.
 */
interface InAppEventListener
