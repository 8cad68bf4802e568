/*
 * An empty interface that declares no endpoints.
 */
package com.evneto.acadly.android.network;

public interface RetrofitNetworkApi {
}
