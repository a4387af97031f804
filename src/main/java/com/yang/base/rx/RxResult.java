/*
 * Turns an enveloped response stream into a stream of the payload alone. The transformer also
 * applies RxSchedulers.io_main, so callers get main-thread delivery without composing it
 * themselves.
 */
package com.yang.base.rx;

import com.yang.base.bean.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps the envelope: status code "000" passes data on, any other code becomes a ServerException
 * carrying the server's message.
 */
public class RxResult {
    public static <T> ObservableTransformer<BaseBean<T>, T> handleResult() {
        return new ObservableTransformer<BaseBean<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseBean<T>> upstream) {
                return upstream.flatMap(new Function<BaseBean<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseBean<T> bean) {
                        BaseBean.Status status = bean.getStatus();
                        if (status != null && "000".equals(status.getCode())) {
                            // A successful envelope with null data completes with no items, so
                            // onNext is skipped.
                            return bean.getData() == null ? Observable.<T>empty() : Observable.just(bean.getData());
                        }
                        // A missing status gives an empty code, and the result is still an error.
                        String code = status == null ? "" : status.getCode();
                        String msg = bean.getErrorMsg();
                        return Observable.error(new ServerException(code, msg));
                    }
                }).compose(RxSchedulers.<T>io_main());
            }
        };
    }
}
