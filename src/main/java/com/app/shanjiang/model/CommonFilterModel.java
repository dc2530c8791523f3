package com.app.shanjiang.model;

/**
 * One entry of a sort popup, holding what it stands for.
 */
public class CommonFilterModel<T> {
    private final T data;

    public CommonFilterModel(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
