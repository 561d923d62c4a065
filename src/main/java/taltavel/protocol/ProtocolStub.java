/*
 * Empty class with one no-argument constructor and no state.
 */
package taltavel.protocol;

public class ProtocolStub {
	public ProtocolStub(){}
}
