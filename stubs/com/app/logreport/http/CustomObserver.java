// Stand-in for CustomObserver of the company's log-report library (com.app.logreport, not
// served): an RxJava Observer whose subclass handles onNext; a failed request is logged.
package com.app.logreport.http;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CustomObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.w("CustomObserver", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
