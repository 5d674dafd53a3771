/*
 * Lazily builds one shared OkHttpClient with 15000 ms write, read and connect timeouts and a
 * RequestLogInterceptor, then returns that same instance on every later call.
 */
package com.telmeno.core.contentsdk.base.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

final class HttpClientProvider
{
  private static OkHttpClient client = null;
  
  public static OkHttpClient getClient()
  {
    if (client == null)
    {
      synchronized (HttpClientProvider.class)
      {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a client.
        if (client == null)
        {
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.MILLISECONDS;
          client = builder.writeTimeout(15000L, unit).readTimeout(15000L, unit).connectTimeout(15000L, unit).addInterceptor(new RequestLogInterceptor()).build();
        }
      }
    }
    return client;
  }
}
