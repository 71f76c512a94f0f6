/*
 * A Func1 that passes the incoming Observable and the stored RemoteResponse to
 * DeviceManager.access$8800, then returns that same response rather than anything the call
 * produced.
 */
package co.bridaro.data;

import co.bridaro.data.remote.RemoteResponse;

import rx.Observable;
import rx.functions.Func1;

public final class RemoteResponseFunc2 implements Func1 {
    private final RemoteResponse response;

    public RemoteResponseFunc2(RemoteResponse response) {
        this.response = response;
    }

    @Override
    public final Object call(Object obj) {
        RemoteResponse remoteResponse = this.response;
        DeviceManager.access$8800(remoteResponse, (Observable) obj);
        return remoteResponse;
    }
}
