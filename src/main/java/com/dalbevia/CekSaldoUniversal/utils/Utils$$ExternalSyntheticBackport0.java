/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalbevia.CekSaldoUniversal.utils;

public final class Utils$$ExternalSyntheticBackport0 {
}
