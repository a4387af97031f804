/*
 * Maps RxJava callbacks onto subclass hooks. onError replaces the Throwable with a single user
 * message, and onComplete does nothing.
 */
package com.yang.base.rx;

import com.yang.base.base.BaseApp;
import com.yang.base.utils.request.NetWorkUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that turns failures into messages a user can read.
 */
public abstract class RxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // Order matters here. A server-side error shows the server's own message. Lost
        // connectivity is checked next, so a timeout while offline still reports the network as
        // unavailable. After that come timeouts, then HTTP error statuses, and any remaining error
        // is reported as a parse error.
        if (e instanceof ServerException) {
            _onError(e.getMessage());
        } else if (BaseApp.getAppContext() != null && !NetWorkUtil.isNetConnected(BaseApp.getAppContext())) {
            _onError("网络不可用,请检查网络");
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            _onError("请求超时,请稍后再试");
        } else if (e instanceof retrofit2.HttpException || e instanceof HttpException) {
            _onError("服务器异常,请稍后再试");
        } else {
            _onError("数据解析错误");
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void _onSubscribe(Disposable d);

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
