/*
 * Builds a Data Matrix symbol from text and scales it into an output bit matrix. Entry a validates
 * the arguments and reads optional shape and size hints. It then runs fixed steps: encodation, a
 * symbol description chosen by k_2.o from the encoded length, error-correction codewords, and
 * module placement. After that, placeModules wraps each data region with solid and alternating
 * border lines. renderToMatrix scales the grid by a whole-number factor and centers it in the
 * requested size; b is the hint-free form of a.
 */
package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import d5.c_2;
import d5.n_2;

import java.util.Map;

import m5.e_2;
import m5.i_2;
import m5.j_2;
import m5.k_2;

public final class DataMatrixWriter implements n_2 {

    @Override
    public i5.b a(String contents,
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
        // j_2.c and k_2.o.
        c_2 minSize = null;
        c_2 maxSize = null;
        if (hints != null) {
            SymbolShapeHint requestedShape =
                    (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            c_2 requestedMinSize =
                    (c_2) hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }
            c_2 requestedMaxSize =
                    (c_2) hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }

        //1. step: Data encodation
        String encoded = j_2.c(contents, shape, minSize, maxSize);

        // The symbol description is chosen from the encoded length, not the input length, so it
        // must be computed after encodation.
        k_2 symbolInfo = k_2.o(encoded.length(), shape, minSize, maxSize, true);

        //2. step: ECC generation
        String codewords = i_2.c(encoded, symbolInfo);

        //3. step: Module placement in Matrix
        e_2 placement =
                new e_2(codewords, symbolInfo.i(), symbolInfo.h());
        // placement.k() runs before placeModules reads cells through placement.e, so these two
        // steps must keep their order.
        placement.k();

        //4. step: low-level encoding
        return placeModules(placement, symbolInfo, width, height);
    }

    @Override
    public i5.b b(String contents, BarcodeFormat format, int width, int height) {
        return a(contents, format, width, height, null);
    }

    /**
     * Encode the given symbol info to a bit matrix.
     *
     * @param placement  The DataMatrix placement.
     * @param symbolInfo The symbol info to encode.
     * @return The bit matrix generated.
     */
    public static i5.b placeModules(e_2 placement,
                                                 k_2 symbolInfo,
                                                 int width,
                                                 int height) {

        // symbolWidth and symbolHeight count data modules only; the matrix is sized from
        // symbolInfo.k() and symbolInfo.j(), leaving room for the border lines written below.
        int symbolWidth = symbolInfo.i();
        int symbolHeight = symbolInfo.h();

        x5.b matrix = new x5.b(symbolInfo.k(), symbolInfo.j());

        // matrixX and matrixY are output cursors that run ahead of the data coordinates x and y,
        // because every border line written shifts the later cells.
        int matrixY = 0;

        for (int y = 0; y < symbolHeight; y++) {
            // Fill the top edge with alternate 0 / 1
            int matrixX;
            // A region starts every symbolInfo.e data rows; with e = 8 this happens at y = 0, 8,
            // 16 and so on.
            if ((y % symbolInfo.e) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.k(); x++) {
                    matrix.h(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.d) == 0) {
                    matrix.h(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.h(matrixX, matrixY, placement.e(x, y));
                matrixX++;
                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.d) == (symbolInfo.d - 1)) {
                    // The alternating column follows the data row's parity, so it reads true,
                    // false, true down each region.
                    matrix.h(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.e) == (symbolInfo.e - 1)) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.k(); x++) {
                    matrix.h(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }
        return renderToMatrix(matrix, width, height);
    }

    public static i5.b renderToMatrix(x5.b matrix, int width, int height) {
        int matrixWidth = matrix.e();
        int matrixHeight = matrix.d();
        // Requested sizes below the symbol are raised to its size, so multiple is at least 1. For
        // example, a 12x12 symbol at 100x50 gives multiple min(8, 4) = 4, a 48x48 symbol,
        // leftPadding 26 and topPadding 1.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        i5.b output;

        // remove padding if requested width and height are too small
        if (height < matrixHeight || width < matrixWidth) {
            leftPadding = 0;
            topPadding = 0;
            output = new i5.b(matrixWidth, matrixHeight);
        } else {
            output = new i5.b(width, height);
        }

        output.b();
        for (int matrixY = 0, outputY = topPadding; matrixY < matrixHeight; matrixY++, outputY += multiple) {
            // Write the contents of this row of the bytematrix
            for (int matrixX = 0, outputX = leftPadding; matrixX < matrixWidth; matrixX++, outputX += multiple) {
                // Each cell equal to 1 is passed to output.q at its scaled origin with a
                // multiple-by-multiple extent; other cells stay as output.b() left them.
                if (matrix.b(matrixX, matrixY) == 1) {
                    output.q(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

}
