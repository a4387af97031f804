package com.yang.base.mvp;

/**
 * Marks a model (repository) of the MVP triple.
 */
public interface BaseModel {
}
