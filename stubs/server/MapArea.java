// Stand-in for AMap's static-map web API, which can't be reached here: the picture that the chat's location message carries.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Served: GET /v3/staticmap (location=lng,lat, size=w*h, scale 1 or 2, key): a PNG of w*h times scale pixels, a plain
 * map-coloured field with the marker as a red square in the middle; no map tiles. Refuses a missing key, a location
 * outside lng -180..180 / lat -90..90 or a picture over 2048 pixels a side, with a JSON error body as AMap's API answers.
 * The static-map URL of LocationAmapActivity points here through the system property "amap.staticMapUrl".
 */
public class MapArea implements StandInServer.Area {

    public static final String STATIC_MAP_PROPERTY = "amap.staticMapUrl";

    @Override
    public boolean handle(Http.Exchange ex, String method, String path) throws IOException {
        if (!path.equals("/v3/staticmap")) {
            return false;
        }
        StandInServer.expect(method, "GET");
        Map<String, String> q = StandInServer.query(ex);
        try {
            String[] location = q.getOrDefault("location", "").split(",");
            double lng = Double.parseDouble(location[0]);
            double lat = Double.parseDouble(location[1]);
            String[] size = q.getOrDefault("size", "400*400").split("\\*");
            int scale = "2".equals(q.get("scale")) ? 2 : 1;
            int width = Integer.parseInt(size[0]) * scale;
            int height = Integer.parseInt(size[1]) * scale;
            if (q.getOrDefault("key", "").isEmpty() || Math.abs(lng) > 180 || Math.abs(lat) > 90
                    || width < 1 || height < 1 || width > 2048 || height > 2048) {
                throw new IllegalArgumentException();
            }
            ex.responseHeaders.put("Content-Type", "image/png");
            ex.send(200, png(width, height));
        } catch (RuntimeException e) {
            ex.responseHeaders.put("Content-Type", "application/json;charset=UTF-8");
            ex.send(200, "{\"status\":\"0\",\"info\":\"INVALID_PARAMS\",\"infocode\":\"20000\"}".getBytes("UTF-8"));
        }
        return true;
    }

    /** An RGB PNG: a light field with a red marker square in the middle. */
    public static byte[] png(int width, int height) throws IOException {
        int marker = Math.max(2, Math.min(width, height) / 8);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                boolean mark = Math.abs(x - width / 2) < marker && Math.abs(y - height / 2) < marker;
                raw.write(mark ? 0xE5 : 0xEE);
                raw.write(mark ? 0x39 : 0xF2);
                raw.write(mark ? 0x35 : 0xE0);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes("US-ASCII");
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
