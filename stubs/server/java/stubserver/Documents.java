package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xwpf.usermodel.BreakType;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

/**
 * Stored files (the cloud-storage uploads and the converted documents) and the PDF conversion
 * jobs: the PDF's text through PDFBox (tesseract for pages without text), written as docx or pptx
 * with POI, or as txt.
 */
final class Documents {
    /** A conversion the poll endpoint reports on. */
    static final class Job {
        volatile Future<String> result;
    }

    private final Path root;
    private final Recognition recognition;
    private final ExecutorService pool;
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();

    Documents(Path root, Recognition recognition, ExecutorService pool) {
        this.root = root;
        this.recognition = recognition;
        this.pool = pool;
    }

    /** Stores bytes under a relative path (segments already safe) and returns that path. */
    String put(String relative, byte[] data) throws IOException {
        Path file = resolve(relative);
        Files.createDirectories(file.getParent());
        Files.write(file, data);
        return relative;
    }

    byte[] get(String relative) throws IOException {
        Path file = resolve(relative);
        return file != null && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    private Path resolve(String relative) {
        Path file = root.resolve(relative).normalize();
        return file.startsWith(root) ? file : null;
    }

    /** Deletes every stored file with the folder. */
    void clear() {
        try (var files = Files.walk(root)) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException ignored) {
            // the folder is in the system's temporary space
        }
    }

    static String safe(String segment) {
        String s = segment.replaceAll("[/\\\\:*?\"<>|\\x00-\\x1f]", "_");
        return s.isEmpty() || s.equals(".") || s.equals("..") ? "_" + s : s;
    }

    static String encode(String segment) {
        try {
            return URLEncoder.encode(segment, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            return segment;
        }
    }

    // ---- conversion jobs ----

    /** Starts converting; the job's result is the download URL of the written file. */
    void start(String token, String pdfUrl, String name, String type, String baseUrl) {
        Job job = new Job();
        jobs.put(token, job);
        job.result = pool.submit(() -> {
            byte[] pdf = fetch(pdfUrl, baseUrl);
            byte[] out = convert(pdf, type);
            String fileName = safe(name) + "." + type;
            put("files/" + token + "/" + fileName, out);
            return baseUrl + "files/" + token + "/" + encode(fileName);
        });
    }

    /** "Doing", "Done" with the URL, or "Failed": waits a little so the app's polls are not a busy loop. */
    String[] status(String token) {
        Job job = jobs.get(token);
        if (job == null) {
            return new String[]{"Failed", ""};
        }
        try {
            return new String[]{"Done", job.result.get(2, TimeUnit.SECONDS)};
        } catch (java.util.concurrent.TimeoutException e) {
            return new String[]{"Doing", ""};
        } catch (Exception e) {
            System.out.println("[stubserver] conversion " + token + " failed: " + e);
            return new String[]{"Failed", ""};
        }
    }

    /** The PDF from this server's store, or over HTTP for any other address the app sent. */
    private byte[] fetch(String url, String baseUrl) throws IOException {
        if (url.startsWith(baseUrl + "cos/")) {
            String[] segments = java.net.URLDecoder.decode(url.substring(baseUrl.length()), "UTF-8").split("/");
            StringBuilder relative = new StringBuilder("cos");
            for (int i = 1; i < segments.length; i++) {
                relative.append('/').append(safe(segments[i]));
            }
            byte[] data = get(relative.toString());
            if (data != null) {
                return data;
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(30_000);
        try (InputStream in = connection.getInputStream()) {
            return Req.readAll(in);
        }
    }

    byte[] convert(byte[] pdf, String type) throws Exception {
        List<List<String>> pages = new ArrayList<>();
        try (PDDocument document = PDDocument.load(pdf)) {
            PDFTextStripper stripper = new PDFTextStripper();
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 1; i <= document.getNumberOfPages(); i++) {
                stripper.setStartPage(i);
                stripper.setEndPage(i);
                List<String> lines = new ArrayList<>();
                for (String line : stripper.getText(document).split("\\r?\\n")) {
                    if (!line.trim().isEmpty()) {
                        lines.add(line.trim());
                    }
                }
                if (lines.isEmpty()) {
                    BufferedImage image = renderer.renderImageWithDPI(i - 1, 150);
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    ImageIO.write(image, "png", png);
                    for (Recognition.Box line : recognition.recognize(png.toByteArray(), "chi_sim+eng").lines) {
                        lines.add(line.text);
                    }
                }
                pages.add(lines);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (type) {
            case "docx":
            // A doc request gets the same OOXML package as docx, saved under the .doc name, and
            // ppt the same as pptx, so the older binary Word and PowerPoint formats are never
            // written here, while a real converter asked for doc or ppt returns files in those
            // binary formats.
            case "doc":
                writeDocx(pages, out);
                break;
            case "ppt":
            case "pptx":
                writePptx(pages, out);
                break;
            default:
                for (int i = 0; i < pages.size(); i++) {
                    if (i > 0) {
                        out.write("\n".getBytes(StandardCharsets.UTF_8));
                    }
                    out.write((String.join("\n", pages.get(i)) + "\n").getBytes(StandardCharsets.UTF_8));
                }
        }
        return out.toByteArray();
    }

    private static void writeDocx(List<List<String>> pages, OutputStream out) throws IOException {
        try (XWPFDocument document = new XWPFDocument()) {
            for (int i = 0; i < pages.size(); i++) {
                for (String line : pages.get(i)) {
                    document.createParagraph().createRun().setText(line);
                }
                if (i < pages.size() - 1) {
                    XWPFParagraph paragraph = document.createParagraph();
                    paragraph.createRun().addBreak(BreakType.PAGE);
                }
            }
            document.write(out);
        }
    }

    private static void writePptx(List<List<String>> pages, OutputStream out) throws IOException {
        try (XMLSlideShow show = new XMLSlideShow()) {
            java.awt.Dimension size = show.getPageSize();
            for (List<String> page : pages) {
                XSLFSlide slide = show.createSlide();
                XSLFTextBox box = slide.createTextBox();
                box.setAnchor(new java.awt.Rectangle(30, 30, size.width - 60, size.height - 60));
                box.clearText();
                for (String line : page) {
                    XSLFTextParagraph paragraph = box.addNewTextParagraph();
                    paragraph.addNewTextRun().setText(line);
                    paragraph.getTextRuns().get(0).setFontSize(14.0);
                }
            }
            show.write(out);
        }
    }
}
