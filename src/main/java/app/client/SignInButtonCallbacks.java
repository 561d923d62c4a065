package app.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.SignInButtonConfig;

import dynamic.ObjectWrapper;

public interface SignInButtonCallbacks extends IInterface
{
	public ObjectWrapper createSignInButton(ObjectWrapper context, SignInButtonConfig signInButtonConfig) throws RemoteException;
	public ObjectWrapper createSignInButtonWithSize(ObjectWrapper context, int buttonSize, int colorScheme) throws RemoteException;
}
