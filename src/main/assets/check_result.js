// { "framework": "Vue" }
// The review result page that TestWeexActivity renders; its page parameters arrive in weex.config.
new Vue({
  el: '#root',
  render: function (h) {
    var page = weex.config;
    return h('div', [
      h('text', page.check_result),
      h('text', page.check_result_explain),
      h('text', page.how_to_tell_you),
      h('text', page.finish_button_text)
    ]);
  }
});
