/*
 * Binder interface for creating a sign-in button from a wrapped context, either from a
 * SignInButtonConfig or from an explicit size and color scheme, each returning a wrapped result.
 */
package app.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.SignInButtonConfig;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SignInButtonCallbacks extends IInterface
{
	public IObjectWrapper createSignInButton(IObjectWrapper context, SignInButtonConfig signInButtonConfig) throws RemoteException;
	public IObjectWrapper createSignInButtonWithSize(IObjectWrapper context, int buttonSize, int colorScheme) throws RemoteException;
}
