// Stand-in for the WeChat Open SDK's BaseReq: the base type of a request sent to the WeChat client.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
