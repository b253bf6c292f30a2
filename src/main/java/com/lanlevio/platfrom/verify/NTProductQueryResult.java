/*
 * Empty type carried in the list that YZXInitCallback.onProductQueryResult receives.
 */
package com.lanlevio.platfrom.verify;

public class NTProductQueryResult {
}
