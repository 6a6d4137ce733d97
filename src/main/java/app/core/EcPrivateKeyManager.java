/*
 * Turns a stored EC private key into parameters for KEM/DEM use. The private scalar is rebuilt as
 * an ECPrivateKey on the key's curve. The KEM salt, hash type, point format and a DemHelper for
 * the DEM template are bundled with it into EcKeyCipherParams.
 */
package app.core;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.NoSuchPaddingException;

public final class EcPrivateKeyManager extends PrimitiveFactoryBase {

    public EcPrivateKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object keyProto) throws java.security.GeneralSecurityException {

        EcPrivateKeyProto privateKeyProto = (EcPrivateKeyProto) keyProto;

        EcKeyParams params = privateKeyProto.getPublicKey().getParams();
        KemParams kemParams = params.getKemParams();

        // The curve, hash and point-format values from the key proto are translated by
        // DimensionConverter before the JCE objects are built.
        int curve = DimensionConverter.toCurveType(kemParams.getCurve());
        byte[] privateKey = privateKeyProto.getKeyValue().toByteArray();

        ECParameterSpec spec = DimensionConverter.getCurveSpec(curve);
        // Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte of 0x80
        // does not make the scalar negative.
        BigInteger bigInteger = new BigInteger(1, privateKey);

        ECPrivateKeySpec eCPrivateKeySpec = new ECPrivateKeySpec(bigInteger, spec);
        CryptoEngines<KeyFactory> engines = CryptoEngines.KEY_FACTORY;
        KeyFactory keyFactory = engines.getInstance("EC");
        ECPrivateKey eCPrivateKey =
                (ECPrivateKey) keyFactory.generatePrivate(eCPrivateKeySpec);

        DemHelper demHelper = new DemHelper(params.getDemParams().getTemplate());
        byte[] format = kemParams.getSalt().toByteArray();
        int hashType = kemParams.getHashType();
        int convertPointFormatProto = params.getPointFormat();

        return new EcKeyCipherParams(
                eCPrivateKey,
                format,
                DimensionConverter.toHashType(hashType),
                DimensionConverter.toPointFormat(convertPointFormatProto),
                demHelper);
    }
}
