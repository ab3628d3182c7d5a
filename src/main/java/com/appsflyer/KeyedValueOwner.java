package com.appsflyer;

/**
 * What a KeyedValue belongs to.
 */
final class KeyedValueOwner {
}
