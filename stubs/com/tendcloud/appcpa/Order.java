// Stand-in for the TalkingData Ad Tracking SDK's Order (outside service, not rebuilt): the app only
// holds a field of this type; no member is used.
package com.tendcloud.appcpa;

public class Order {
}
