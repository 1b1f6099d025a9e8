/*
 * A final subclass of LoginInterceptorBase that adds no members.
 */
package app.order2;

import app.trade.intercept.LoginInterceptorBase;

public final class BaseOrderHandler extends LoginInterceptorBase {
}
