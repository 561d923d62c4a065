/*
 * Two int result codes, zero for success and one for error.
 */
package app.config3;

public class BindingVariableIds {

    public static final int CODE_SUCCESS = 0;

    public static final int CODE_ERROR = 1;

}
