package com.jalnoren.base;

/**
 * 插件基类
 */
public abstract class BasePlugin {
}
