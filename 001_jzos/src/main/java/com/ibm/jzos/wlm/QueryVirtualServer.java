/*
 * Exposes one static query that returns null, and an instance maker that also returns null.
 */
package com.ibm.jzos.wlm;

import com.ibm.jzos.RcException;

public class QueryVirtualServer {
  
    public static QueryVirtualServerResult query()
    throws RcException {
        return null;
    }

    public QueryVirtualServer makeQueryVirtualServer() {
        return null;
    }
}
