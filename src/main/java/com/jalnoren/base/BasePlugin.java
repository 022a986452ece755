/*
 * Empty abstract base that plugin classes can extend.
 */
package com.jalnoren.base;

public abstract class BasePlugin {
}
