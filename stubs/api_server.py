"""Stand-in for the hospital's HTTP API (the app's hosts under .example, which cannot be reached).

A small working replacement written from the app's own requests and parsing: it answers from
api_data.json beside it (doctors, check-up reports, recommendations) and keeps bookings in memory.
The app reaches it as an HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=PORT), so any host
and path are accepted and the answer is chosen by the `do` query parameter; a path ending in an
image suffix (a doctor's thumb) gets a small generated PNG. Given a certificate and its key, it is
the https proxy too (https.proxyHost, https.proxyPort): it accepts CONNECT and speaks TLS inside.

Usage: python3 stubs/api_server.py [port [cert.pem key.pem]]
       (default 8099, binds 127.0.0.1; 0 picks a free port)
"""
import json
import os
import ssl
import struct
import sys
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "api_data.json"), encoding="utf-8") as f:
    DATA = json.load(f)
BOOKINGS = []
TLS = None
LOCK = threading.Lock()


def png(width=64, height=64, rgb=(120, 170, 210)):
    """A solid-colour RGB PNG."""
    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
    rows = b"".join(b"\x00" + bytes(rgb) * width for _ in range(height))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


def answer(do, q):
    doctors = DATA["doctors"]
    if do == "tuijiandoctor":
        rec = [d for d in doctors if d["recommended"]]
        rec = rec[:int(q.get("num") or len(rec))]
        return {"message": "ok", "data": [{k: d[k] for k in ("id", "name", "department", "thumb")} for d in rec]}
    if do == "roomtodoctor":
        room = [{"id": d["id"], "title": d["name"], "pro_title": d["pro_title"], "thumb": d["thumb"]}
                for d in doctors if d["rid"] == q.get("rid")]
        return {"message": "ok" if room else "no", "data": room}
    if do == "doctorinfo":
        for d in doctors:
            if d["id"] == q.get("did"):
                return {"message": "ok", "title": d["name"], **{k: d[k] for k in
                        ("thumb", "feat", "content", "goodat", "pro_title", "department")}}
        return {"message": "no"}
    if do == "pytianjian":
        report = DATA["reports"].get(q.get("sfzh", ""))
        return {"message": "ok", "data": report} if report else {"message": "no"}
    if do == "addyuyue":
        name, tel = q.get("yyname", "").strip(), q.get("yytel", "").strip()
        if not name or not tel:
            return {"type": 0, "message": "预约失败：请填写姓名和手机号"}
        with LOCK:
            booking = {"no": len(BOOKINGS) + 1, "name": name, "tel": tel,
                       "age": q.get("yyage", ""), "note": q.get("yyly", "")}
            BOOKINGS.append(booking)
        print("booking", json.dumps(booking, ensure_ascii=False), flush=True)
        return {"type": 1, "message": "预约成功：%s（%s），预约号 %d，我们会尽快与您联系" % (name, tel, booking["no"])}
    if do == "new_recommend":
        return {"message": "ok", "data": DATA["recommends"]}
    return None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        if url.path.lower().endswith((".png", ".jpg", ".jpeg", ".gif")):
            self.send(200, "image/png", png())
            return
        result = answer(q.get("do", ""), q)
        if result is None:
            self.send(404, "application/json; charset=utf-8", b'{"message":"unknown request"}')
        else:
            self.send(200, "application/json; charset=utf-8", json.dumps(result, ensure_ascii=False).encode("utf-8"))

    def do_CONNECT(self):
        """An https request: agree to the tunnel, then read the request inside it over TLS."""
        if TLS is None:
            self.send_error(501, "started without a certificate")
            return
        self.send_response(200)
        self.end_headers()
        self.connection = TLS.wrap_socket(self.connection, server_side=True)
        self.rfile = self.connection.makefile("rb")
        self.wfile = self.connection.makefile("wb")
        self.close_connection = False

    def send(self, status, ctype, body):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    if len(sys.argv) > 3:
        TLS = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        TLS.load_cert_chain(sys.argv[2], sys.argv[3])
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8099), Handler)
    print("hospital API stand-in listening on 127.0.0.1:%d" % server.server_address[1], flush=True)
    server.serve_forever()
