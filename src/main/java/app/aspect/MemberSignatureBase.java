/*
 * Adds only AspectJ's MemberSignature type to SignatureBase; both constructors pass their
 * arguments straight to the parent, keeping its eager and lazily parsed forms.
 */
package app.aspect;

import org.aspectj.lang.reflect.MemberSignature;

/**
 * <pre>
 *     成员签名 base
 * </pre>
 */
public abstract class MemberSignatureBase extends SignatureBase implements MemberSignature {

    public MemberSignatureBase(int modifiers, String name, Class declaringType) {
        super(modifiers, name, declaringType);
    }

    public MemberSignatureBase(String stringRep) {
        super(stringRep);
    }
}
