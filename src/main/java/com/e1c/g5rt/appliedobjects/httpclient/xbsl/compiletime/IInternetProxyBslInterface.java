package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import java.math.BigDecimal;

/**
 * The getters take the protocol. The constructors take the port as an int, which the dispatcher
 * has converted from the script number; getPort returns a script number.
 */
public interface IInternetProxyBslInterface <TInternetProxy> {
  public String getServer(TInternetProxy obj, String protocol);
  public BigDecimal getPort(TInternetProxy obj, String protocol);
  public Object getAuthentication(TInternetProxy obj, String protocol);
  public TInternetProxy constructorByPortAndServer(String server, int port);
  public TInternetProxy constructorByPortServerAndAuth(String server, int port, Object authentication);
}
