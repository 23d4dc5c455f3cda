package com.ibm.rsar.analysis.codereview.rdz.zos;

/**
 * Copyright class
 * 
 */
public class Copyright {
  /**
   * Literals joined with plus still form a compile-time constant.
   */
  public static final String COPYRIGHT = 
      "Licensed Materials - Property of Northwind "  //$NON-NLS-1$
      + "5724-T07" //$NON-NLS-1$
      + "(C) Copyright Northwind Ltd. 2013 All Rights Reserved. US Government " //$NON-NLS-1$
      + "Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
      + "restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$
}
