/*
 * Builds a Data Matrix symbol from text and scales it into an output bit matrix. Entry encode (with hints) validates
 * the arguments and reads optional shape and size hints. It then runs fixed steps: encodation, a
 * symbol description chosen by SymbolInfo.lookup from the encoded length, error-correction codewords, and
 * module placement. After that, placeModules wraps each data region with solid and alternating
 * border lines. renderToMatrix scales the grid by a whole-number factor and centers it in the
 * requested size; encode without hints is the hint-free form.
 */
package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import com.google.zxing.Dimension;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;


public final class DataMatrixWriter implements Writer {

    @Override
    public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType, ?> hints) {

        // Checks run before any encoding: empty text, any format other than DATA_MATRIX, and
        // negative sizes all raise IllegalArgumentException, while zero sizes are allowed and
        // yield the unscaled symbol.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(
                    "Requested dimensions can't be negative: " + width + 'x' + height);
        }

        // Try to get force shape & min / max size
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        // Absent hints keep FORCE_NONE and null size bounds, which are passed unchanged to both
        // HighLevelEncoder.encodeHighLevel and SymbolInfo.lookup.
        Dimension minSize = null;
        Dimension maxSize = null;
        if (hints != null) {
            SymbolShapeHint requestedShape =
                    (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            Dimension requestedMinSize =
                    (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }
            Dimension requestedMaxSize =
                    (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }

        //1. step: Data encodation
        String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

        // The symbol description is chosen from the encoded length, not the input length, so it
        // must be computed after encodation.
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

        //2. step: ECC generation
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

        //3. step: Module placement in Matrix
        DefaultPlacement placement =
                new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
        // placement.place() runs before placeModules reads cells through placement.getBit, so these two
        // steps must keep their order.
        placement.place();

        //4. step: low-level encoding
        return placeModules(placement, symbolInfo, width, height);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    /**
     * Encode the given symbol info to a bit matrix.
     *
     * @param placement  The DataMatrix placement.
     * @param symbolInfo The symbol info to encode.
     * @return The bit matrix generated.
     */
    public static BitMatrix placeModules(DefaultPlacement placement,
                                                 SymbolInfo symbolInfo,
                                                 int width,
                                                 int height) {

        // symbolWidth and symbolHeight count data modules only; the matrix is sized from
        // symbolInfo.getSymbolWidth() and symbolInfo.getSymbolHeight(), leaving room for the border lines written below.
        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolHeight = symbolInfo.getSymbolDataHeight();

        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

        // matrixX and matrixY are output cursors that run ahead of the data coordinates x and y,
        // because every border line written shifts the later cells.
        int matrixY = 0;

        for (int y = 0; y < symbolHeight; y++) {
            // Fill the top edge with alternate 0 / 1
            int matrixX;
            // A region starts every symbolInfo.matrixHeight data rows; with matrixHeight 8 this happens at y = 0, 8,
            // 16 and so on.
            if ((y % symbolInfo.matrixHeight) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.matrixWidth) == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.getBit(x, y));
                matrixX++;
                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
                    // The alternating column follows the data row's parity, so it reads true,
                    // false, true down each region.
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }
        return renderToMatrix(matrix, width, height);
    }

    public static BitMatrix renderToMatrix(ByteMatrix matrix, int width, int height) {
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // Requested sizes below the symbol are raised to its size, so multiple is at least 1. For
        // example, a 12x12 symbol at 100x50 gives multiple min(8, 4) = 4, a 48x48 symbol,
        // leftPadding 26 and topPadding 1.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        BitMatrix output;

        // remove padding if requested width and height are too small
        if (height < matrixHeight || width < matrixWidth) {
            leftPadding = 0;
            topPadding = 0;
            output = new BitMatrix(matrixWidth, matrixHeight);
        } else {
            output = new BitMatrix(width, height);
        }

        output.clear();
        for (int matrixY = 0, outputY = topPadding; matrixY < matrixHeight; matrixY++, outputY += multiple) {
            // Write the contents of this row of the bytematrix
            for (int matrixX = 0, outputX = leftPadding; matrixX < matrixWidth; matrixX++, outputX += multiple) {
                // Each cell equal to 1 is passed to output.setRegion at its scaled origin with a
                // multiple-by-multiple extent; other cells stay as output.clear() left them.
                if (matrix.get(matrixX, matrixY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

}
