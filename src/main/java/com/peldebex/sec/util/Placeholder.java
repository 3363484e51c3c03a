package com.peldebex.sec.util;

/**
 * It has no members, and final blocks subclassing.
 */
public final class Placeholder {
  // Nothing here.
}
