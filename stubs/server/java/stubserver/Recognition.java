package stubserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Text recognition with Debian's tesseract (TSV output): lines for OCR and image translation,
 * word boxes grouped into rows and cells for table recognition (.xls written with jxl).
 */
final class Recognition {
    /** A box of text from the TSV: a word, or a line made of words. */
    static final class Box {
        final int block, par, line;
        int left, top, right, bottom;
        String text;
        double conf;

        Box(int block, int par, int line, int left, int top, int width, int height, String text, double conf) {
            this.block = block;
            this.par = par;
            this.line = line;
            this.left = left;
            this.top = top;
            this.right = left + width;
            this.bottom = top + height;
            this.text = text;
            this.conf = conf;
        }

        int width() {
            return right - left;
        }

        int height() {
            return bottom - top;
        }
    }

    /** What one tesseract run found: the page size, its words and its lines. */
    static final class Page {
        int width, height;
        final List<Box> words = new ArrayList<>();
        final List<Box> lines = new ArrayList<>();
    }

    /** Two runs at once at most: the machine's cores are shared. */
    private final Semaphore slots = new Semaphore(2);

    /** Tesseract's languages for an app language code (auto, zh, en, ...); only chi_sim and eng are installed. */
    static String languages(String code) {
        if ("en".equals(code)) {
            return "eng";
        }
        if ("zh".equals(code) || "cht".equals(code)) {
            return "chi_sim";
        }
        return "chi_sim+eng";
    }

    Page recognize(byte[] image, String languages) throws IOException, InterruptedException {
        File input = File.createTempFile("stubserver-ocr", ".img");
        try {
            Files.write(input.toPath(), image);
            ProcessBuilder builder = new ProcessBuilder("tesseract", input.getPath(), "stdout", "-l", languages, "tsv");
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            builder.redirectError(ProcessBuilder.Redirect.DISCARD);
            slots.acquire();
            try {
                Process process = builder.start();
                byte[] out = Req.readAll(process.getInputStream());
                if (!process.waitFor(60, TimeUnit.SECONDS)) {
                    process.destroyForcibly();
                    throw new IOException("tesseract took too long");
                }
                if (process.exitValue() != 0) {
                    throw new IOException("tesseract could not read the image");
                }
                return parse(new String(out, StandardCharsets.UTF_8));
            } finally {
                slots.release();
            }
        } finally {
            Files.deleteIfExists(input.toPath());
        }
    }

    /** Reads the TSV rows (level, page, block, par, line, word, left, top, width, height, conf, text). */
    static Page parse(String tsv) {
        Page page = new Page();
        Map<String, Box> lines = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] f = row.split("\t", -1);
            if (f.length < 12 || !f[0].matches("\\d+")) {
                continue;
            }
            int level = Integer.parseInt(f[0]);
            int block = Integer.parseInt(f[2]), par = Integer.parseInt(f[3]), line = Integer.parseInt(f[4]);
            int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
            int width = Integer.parseInt(f[8]), height = Integer.parseInt(f[9]);
            double conf = Double.parseDouble(f[10]);
            String text = f[11].trim();
            if (level == 1) {
                page.width = width;
                page.height = height;
            } else if (level == 4) {
                lines.put(block + "/" + par + "/" + line, new Box(block, par, line, left, top, width, height, "", 0));
            } else if (level == 5 && !text.isEmpty()) {
                Box word = new Box(block, par, line, left, top, width, height, text, conf);
                page.words.add(word);
                Box owner = lines.get(block + "/" + par + "/" + line);
                if (owner != null) {
                    owner.text = join(owner.text, text);
                    owner.conf += conf;
                    owner.right = Math.max(owner.right, word.right);
                }
            }
        }
        for (Box line : lines.values()) {
            if (!line.text.isEmpty()) {
                long count = page.words.stream().filter(w -> w.block == line.block && w.par == line.par && w.line == line.line).count();
                line.conf = Math.round(line.conf / count);
                page.lines.add(line);
            }
        }
        return page;
    }

    /** Words are joined with a space, except between two CJK characters. */
    static String join(String left, String right) {
        if (left.isEmpty()) {
            return right;
        }
        boolean cjk = isCjk(left.codePointBefore(left.length())) && isCjk(right.codePointAt(0));
        return cjk ? left + right : left + " " + right;
    }

    static boolean isCjk(int c) {
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        return script == Character.UnicodeScript.HAN || (c >= 0x3000 && c <= 0x303f) || (c >= 0xff00 && c <= 0xffef);
    }

    static boolean hasCjk(String text) {
        return text.codePoints().anyMatch(Recognition::isCjk);
    }

    // ---- OCR: one entry per line in the shape OcrPicBean reads ----

    static List<Map<String, Object>> ocrEntries(Page page) {
        List<Map<String, Object>> entries = new ArrayList<>();
        Map<String, Integer> paragraphs = new LinkedHashMap<>();
        for (Box line : page.lines) {
            paragraphs.putIfAbsent(line.block + "/" + line.par, paragraphs.size() + 1);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("DetectedText", line.text);
            entry.put("Confidence", line.conf);
            entry.put("AdvancedInfo", "{\"Parag\":{\"ParagNo\":" + paragraphs.get(line.block + "/" + line.par) + "}}");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("X", line.left);
            item.put("Y", line.top);
            item.put("Width", line.width());
            item.put("Height", line.height());
            entry.put("ItemPolygon", item);
            entry.put("Polygon", corners(line, "X", "Y"));
            entries.add(entry);
        }
        return entries;
    }

    /** The four corners top-left, top-right, bottom-right, bottom-left. */
    static List<Map<String, Object>> corners(Box box, String x, String y) {
        int[][] points = {{box.left, box.top}, {box.right, box.top}, {box.right, box.bottom}, {box.left, box.bottom}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] p : points) {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put(x, p[0]);
            point.put(y, p[1]);
            list.add(point);
        }
        return list;
    }

    // ---- table recognition: rows by vertical overlap, cells by gaps, columns by x projection ----

    static List<List<Box>> rows(Page page) {
        List<Box> words = new ArrayList<>(page.words);
        words.sort((a, b) -> Integer.compare(a.top + a.bottom, b.top + b.bottom));
        List<List<Box>> rows = new ArrayList<>();
        List<Box> current = null;
        int top = 0, bottom = 0;
        for (Box word : words) {
            int center = (word.top + word.bottom) / 2;
            if (current != null && center >= top && center <= bottom) {
                current.add(word);
                top = Math.min(top, word.top);
                bottom = Math.max(bottom, word.bottom);
            } else {
                current = new ArrayList<>();
                current.add(word);
                rows.add(current);
                top = word.top;
                bottom = word.bottom;
            }
        }
        List<List<Box>> cellRows = new ArrayList<>();
        for (List<Box> row : rows) {
            row.sort((a, b) -> Integer.compare(a.left, b.left));
            List<Box> cells = new ArrayList<>();
            Box cell = null;
            for (Box word : row) {
                int gap = cell == null ? Integer.MAX_VALUE : word.left - cell.right;
                if (cell != null && gap <= Math.max(word.height(), cell.height())) {
                    cell.text = join(cell.text, word.text);
                    cell.right = Math.max(cell.right, word.right);
                    cell.top = Math.min(cell.top, word.top);
                    cell.bottom = Math.max(cell.bottom, word.bottom);
                } else {
                    cell = new Box(0, 0, 0, word.left, word.top, word.width(), word.height(), word.text, word.conf);
                    cells.add(cell);
                }
            }
            cellRows.add(cells);
        }
        return cellRows;
    }

    /** Column spans: the union of the x ranges of the cells in rows with more than one cell. */
    static List<int[]> columns(List<List<Box>> rows) {
        List<int[]> spans = new ArrayList<>();
        for (List<Box> row : rows) {
            if (row.size() < 2) {
                continue;
            }
            for (Box cell : row) {
                spans.add(new int[]{cell.left, cell.right});
            }
        }
        spans.sort((a, b) -> Integer.compare(a[0], b[0]));
        List<int[]> merged = new ArrayList<>();
        for (int[] span : spans) {
            int[] last = merged.isEmpty() ? null : merged.get(merged.size() - 1);
            if (last != null && span[0] <= last[1]) {
                last[1] = Math.max(last[1], span[1]);
            } else {
                merged.add(new int[]{span[0], span[1]});
            }
        }
        return merged;
    }

    static int column(List<int[]> columns, Box cell) {
        for (int i = 0; i < columns.size(); i++) {
            if (cell.right > columns.get(i)[0] && cell.left < columns.get(i)[1]) {
                return i;
            }
        }
        int center = (cell.left + cell.right) / 2;
        int i = 0;
        while (i < columns.size() && columns.get(i)[1] < center) {
            i++;
        }
        return Math.min(i, Math.max(columns.size() - 1, 0));
    }

    static byte[] tableXls(Page page) throws IOException {
        List<List<Box>> rows = rows(page);
        List<int[]> columns = columns(rows);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        WritableWorkbook workbook = Workbook.createWorkbook(out);
        try {
            WritableSheet sheet = workbook.createSheet("Sheet1", 0);
            for (int r = 0; r < rows.size(); r++) {
                Map<Integer, String> cells = new LinkedHashMap<>();
                for (Box cell : rows.get(r)) {
                    cells.merge(column(columns, cell), cell.text, Recognition::join);
                }
                for (Map.Entry<Integer, String> cell : cells.entrySet()) {
                    sheet.addCell(new Label(cell.getKey(), r, cell.getValue()));
                }
            }
            workbook.write();
            workbook.close();
        } catch (jxl.write.WriteException e) {
            throw new IOException(e);
        }
        return out.toByteArray();
    }

    // ---- image translation: the lines as ImageTranslationBean blocks ----

    static String mark(String to, String text) {
        // The dst text is the source line with the target language code in brackets before it, so
        // nothing is translated, where a translation service returns the line in the target
        // language; a blank line gives an empty dst.
        return text.trim().isEmpty() ? "" : "[" + to + "] " + text;
    }

    static Map<String, Object> translation(Page page, byte[] image, String from, String to, String paste) throws IOException {
        BufferedImage whole = "1".equals(paste) ? ImageIO.read(new ByteArrayInputStream(image)) : null;
        Graphics2D pasteAll = null;
        if (whole != null) {
            BufferedImage copy = new BufferedImage(whole.getWidth(), whole.getHeight(), BufferedImage.TYPE_INT_RGB);
            pasteAll = copy.createGraphics();
            pasteAll.drawImage(whole, 0, 0, null);
            whole = copy;
        }
        StringBuilder all = new StringBuilder();
        List<Map<String, Object>> content = new ArrayList<>();
        for (Box line : page.lines) {
            all.append(line.text);
            String dst = mark(to, line.text);
            Map<String, Object> block = new LinkedHashMap<>();
            block.put("src", line.text);
            block.put("dst", dst);
            block.put("rect", line.left + " " + line.top + " " + line.width() + " " + line.height());
            block.put("lineCount", 1);
            block.put("points", corners(line, "x", "y"));
            if ("2".equals(paste)) {
                BufferedImage piece = new BufferedImage(Math.max(line.width(), 1), Math.max(line.height(), 1), BufferedImage.TYPE_INT_RGB);
                Graphics2D g = piece.createGraphics();
                drawText(g, dst, 0, 0, piece.getWidth(), piece.getHeight());
                g.dispose();
                block.put("pasteImg", png(piece));
            } else {
                block.put("pasteImg", "");
            }
            if (pasteAll != null) {
                drawText(pasteAll, dst, line.left, line.top, line.width(), line.height());
            }
            content.add(block);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", content);
        data.put("from", "auto".equals(from) || from.isEmpty() ? (hasCjk(all.toString()) ? "zh" : "en") : from);
        data.put("to", to);
        if (pasteAll != null) {
            pasteAll.dispose();
            data.put("pasteImg", png(whole));
        } else {
            data.put("pasteImg", "");
        }
        return data;
    }

    /** Covers the box in white and writes text in it, as large as fits. */
    static void drawText(Graphics2D g, String text, int x, int y, int width, int height) {
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(x, y, width, height);
        g.setColor(Color.BLACK);
        int size = Math.max((int) (height * 0.8), 6);
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        FontMetrics metrics = g.getFontMetrics(font);
        while (size > 6 && metrics.stringWidth(text) > width) {
            size--;
            font = font.deriveFont((float) size);
            metrics = g.getFontMetrics(font);
        }
        g.setFont(font);
        g.drawString(text, x, y + (height - metrics.getHeight()) / 2 + metrics.getAscent());
    }

    static String png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
