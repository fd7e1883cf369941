// Highlights every case-insensitive occurrence of a text in the page.
function MyApp_HighlightAllOccurencesOfStringForElement(element, keyword) {
    if (!element) return;
    if (element.nodeType == 3) {          // text node
        var value = element.nodeValue;
        var idx = value.toLowerCase().indexOf(keyword);
        while (idx >= 0) {
            var span = document.createElement("span");
            span.appendChild(document.createTextNode(value.substr(idx, keyword.length)));
            span.style.backgroundColor = "yellow";
            span.className = "MyAppHighlight";
            var rest = document.createTextNode(value.substr(idx + keyword.length));
            element.nodeValue = value.substr(0, idx);
            var next = element.nextSibling;
            element.parentNode.insertBefore(rest, next);
            element.parentNode.insertBefore(span, rest);
            element = rest;
            value = rest.nodeValue;
            idx = value.toLowerCase().indexOf(keyword);
        }
    } else if (element.nodeType == 1) {   // element node
        var name = element.nodeName.toLowerCase();
        if (name == "script" || name == "style" || element.className == "MyAppHighlight") return;
        for (var i = element.childNodes.length - 1; i >= 0; i--) {
            MyApp_HighlightAllOccurencesOfStringForElement(element.childNodes[i], keyword);
        }
    }
}

function MyApp_HighlightAllOccurencesOfString(text) {
    if (text == null || text === "") return;
    MyApp_HighlightAllOccurencesOfStringForElement(document.body, String(text).toLowerCase());
}
